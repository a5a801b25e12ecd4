package app.data.bean;

/**
 * A video filter to pick: its name and its tint colour as "#RRGGBB".
 */
public class VideoFilterItem {
    private final String name;
    private final String color;

    public VideoFilterItem(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
