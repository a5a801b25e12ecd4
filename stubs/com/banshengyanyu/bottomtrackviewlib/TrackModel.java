// Replacement for the bottom-track-view library's TrackModel: the modes a track view is put in.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    /** OPERATION: the user drags the track's handles. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** CLIP: two handles bound the one range to keep. */
    public enum ClipMode {
        CLIP
    }
}
