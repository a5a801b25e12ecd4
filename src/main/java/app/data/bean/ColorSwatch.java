package app.data.bean;

/**
 * A colour to pick, as "#RRGGBB", and whether it is the one picked.
 */
public class ColorSwatch {
    private final String color;
    private boolean selected;

    public ColorSwatch(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
