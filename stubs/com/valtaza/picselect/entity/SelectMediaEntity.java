// Replacement for the media-picker library's entry: one picture or video of the device's
// MediaStore, as lib.kit.picker.loader.MediaLoader returns it.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String name;
    private final long duration;
    private final long size;

    public SelectMediaEntity(String path, String name, long duration, long size) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.size = size;
    }

    /** A file path, or the content Uri where the store gives no file path. */
    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** Milliseconds; 0 for pictures. */
    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
