package app.data.bean;

import java.io.Serializable;

/**
 * A video on the device: its path, name, length in ms, whether it is picked, and the album
 * ("Public" or "Private", empty for none) it was put in.
 */
public class VideoEntity implements Serializable {
    private String path;
    private String name;
    private long duration;
    private boolean selected;
    private String album;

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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }
}
