// Replacement for the video-cut engine (g.p.h.CutManager): cuts a range of a video to a new file
// under the app's storage by running Debian's ffmpeg (see VideoHandle.FfmpegRunner).
package g.p.h;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.FfmpegRunner;
import g.p.h.f.CutCallback;
import p.b.e.i.PathUtils;

public class CutManager {
    private static final CutManager INSTANCE = new CutManager();

    public static CutManager getInstance() {
        return INSTANCE;
    }

    /** Cuts startMs..endMs of the video at path; the new file's path reaches onSuccess. */
    public void cutVideo(String path, long startMs, long endMs, CutCallback callback) {
        String output = PathUtils.generateFilePath("/videoCut", ".mp4");
        List<String> args = new ArrayList<>(Arrays.asList("-ss", seconds(startMs), "-i", path, "-t", seconds(endMs - startMs)));
        args.addAll(FfmpegRunner.ENCODE);
        args.add(output);
        FfmpegRunner.background(() -> FfmpegRunner.run(args, endMs - startMs, new FfmpegRunner.Listener() {
            @Override
            public void onProgress(float fraction) {
                callback.onProgress((int) (fraction * 100));
            }

            @Override
            public void onDone(String error) {
                if (error == null) {
                    callback.onSuccess(output);
                } else {
                    callback.onError(error);
                }
            }
        }));
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
