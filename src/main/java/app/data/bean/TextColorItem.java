package app.data.bean;

/**
 * A colour to pick, as "#RRGGBB", and whether it is the one picked.
 */
public class TextColorItem {
    private final String color;
    private final boolean selected;

    public TextColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }
}
