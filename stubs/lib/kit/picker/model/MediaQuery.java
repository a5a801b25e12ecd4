// Replacement for the media-picker library's query model: which kind of media the picker loads.
package lib.kit.picker.model;

public class MediaQuery {
    public enum MediaType {
        PHOTO, VIDEO
    }
}
