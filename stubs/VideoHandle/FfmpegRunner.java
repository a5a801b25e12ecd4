// Part of the replacement for the video engines the project calls (VideoHandle's EpEditor,
// g.p.h.CutManager, lib.media.video.VideoMerger): runs Debian's ffmpeg and ffprobe programs.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FfmpegRunner {
    /** How every output is written: H.264 in yuv420p, which phones play, and AAC sound. */
    public static final List<String> ENCODE = Arrays.asList("-c:v", "libx264", "-preset", "veryfast",
            "-pix_fmt", "yuv420p", "-c:a", "aac");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Called on the main thread. */
    public interface Listener {
        void onProgress(float fraction);

        /** error is null when ffmpeg succeeded, else what it said last. */
        void onDone(String error);
    }

    private FfmpegRunner() {
    }

    public static void background(Runnable job) {
        Thread thread = new Thread(job, "ffmpeg");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Runs ffmpeg with args on the calling thread. The fraction done is ffmpeg's own progress
     * (out_time_ms, in microseconds) against durationMs, the length of the output.
     */
    public static void run(List<String> args, long durationMs, Listener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner",
                "-v", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(args);
        String error;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            String last = "ffmpeg failed";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (durationMs > 0 && line.matches("out_time_ms=\\d+")) {
                        float fraction = Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / durationMs);
                        MAIN.post(() -> listener.onProgress(fraction));
                    } else if (!line.matches("\\w+=.*")) {
                        last = line;
                    }
                }
            }
            error = process.waitFor() == 0 ? null : last;
        } catch (IOException | InterruptedException e) {
            error = e.toString();
        }
        String result = error;
        MAIN.post(() -> listener.onDone(result));
    }

    /**
     * {width, height, 1 when it has sound else 0, length in ms} of the video at path, by ffprobe;
     * what it cannot tell stays 0 (ffmpeg then reports the bad input itself).
     */
    public static long[] probe(String path) {
        long[] info = new long[4];
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "stream=codec_type,width,height:format=duration", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String value = line.substring(line.indexOf('=') + 1);
                    if (line.equals("codec_type=audio")) {
                        info[2] = 1;
                    } else if (line.startsWith("width=") && info[0] == 0 && value.matches("\\d+")) {
                        info[0] = Long.parseLong(value);
                    } else if (line.startsWith("height=") && info[1] == 0 && value.matches("\\d+")) {
                        info[1] = Long.parseLong(value);
                    } else if (line.startsWith("duration=") && value.matches("[\\d.]+")) {
                        info[3] = Math.round(Double.parseDouble(value) * 1000);
                    }
                }
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            // An input ffprobe cannot read is one ffmpeg cannot read either: it reports it.
        }
        return info;
    }
}
