package app.data.entity;

import java.io.Serializable;

/**
 * A picture on the device: its path, name and whether it is picked.
 */
public class PicEntity implements Serializable {
    private String path;
    private String name;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
