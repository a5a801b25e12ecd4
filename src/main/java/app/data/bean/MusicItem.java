/*
 * Plain mutable holder, filled through setters and read through getters, with no checks on any
 * value.
 */
package app.data.bean;

/**
 * A music file on the device: name, length in ms, path, size and whether it is picked.
 */
public class MusicItem {
    private String name;
    private long duration;
    /**
     * The path is stored as given, with no check that a file exists there.
     */
    private String path;
    /**
     * The size is a String, so any unit or formatting is set by the caller, not by this class.
     */
    private String size;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
