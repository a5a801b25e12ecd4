// Replacement for the video-merge engine (lib.media.video.VideoMerger): joins videos in order into
// one new file under the app's storage by running Debian's ffmpeg (see VideoHandle.FfmpegRunner).
package lib.media.video;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.FfmpegRunner;
import lib.media.video.callback.MergeCallback;
import p.b.e.i.PathUtils;

public class VideoMerger {
    private static final VideoMerger INSTANCE = new VideoMerger();

    public static VideoMerger getInstance() {
        return INSTANCE;
    }

    /**
     * Joins the videos at paths, in that order. Each is fitted (letterboxed) to the first one's
     * size; the sound is kept when every one of them has sound.
     */
    public void merge(List<String> paths, MergeCallback callback) {
        String output = PathUtils.generateFilePath("/videoMerge", ".mp4");
        FfmpegRunner.background(() -> {
            List<String> args = new ArrayList<>();
            List<long[]> infos = new ArrayList<>();
            long duration = 0;
            boolean sound = true;
            for (String path : paths) {
                long[] info = FfmpegRunner.probe(path);
                infos.add(info);
                duration += info[3];
                sound &= info[2] == 1;
                args.add("-i");
                args.add(path);
            }
            String size = (infos.get(0)[0] & ~1) + ":" + (infos.get(0)[1] & ~1);
            StringBuilder graph = new StringBuilder();
            StringBuilder inputs = new StringBuilder();
            for (int i = 0; i < paths.size(); i++) {
                graph.append('[').append(i).append(":v]scale=").append(size)
                        .append(":force_original_aspect_ratio=decrease:force_divisible_by=2,pad=").append(size)
                        .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v").append(i).append("];");
                inputs.append("[v").append(i).append(']').append(sound ? "[" + i + ":a]" : "");
            }
            graph.append(inputs).append("concat=n=").append(paths.size()).append(":v=1:a=").append(sound ? "1[v][a]" : "0[v]");
            args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
            if (sound) {
                args.addAll(Arrays.asList("-map", "[a]"));
            }
            // The joined parts' frame rates differ: frames keep their own times.
            args.addAll(Arrays.asList("-fps_mode", "vfr"));
            args.addAll(FfmpegRunner.ENCODE);
            args.add(output);
            FfmpegRunner.run(args, duration, new FfmpegRunner.Listener() {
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
            });
        });
    }
}
