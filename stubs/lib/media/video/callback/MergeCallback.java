// Replacement for the video-merge engine's callback (lib.media.video.callback.MergeCallback);
// calls come on the main thread.
package lib.media.video.callback;

public interface MergeCallback {
    /** progress runs from 0 to 100. */
    void onProgress(int progress);

    void onError(String error);

    void onSuccess(String outputFilePath);
}
