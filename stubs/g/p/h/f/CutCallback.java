// Replacement for the video-cut engine's callback (g.p.h.f.CutCallback); calls come on the main
// thread.
package g.p.h.f;

public interface CutCallback {
    /** progress runs from 0 to 100. */
    void onProgress(int progress);

    void onError(String errorCode);

    void onSuccess(String output);
}
