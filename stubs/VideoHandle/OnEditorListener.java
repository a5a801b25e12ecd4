// Replacement for the VideoHandle (EpMedia) video-editing library's listener of an edit; its
// calls come on the main thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress runs from 0 to 1. */
    void onProgress(float progress);
}
