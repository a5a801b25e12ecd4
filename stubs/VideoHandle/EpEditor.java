// Replacement for the VideoHandle (EpMedia) video-editing library's EpEditor: writes an EpVideo's
// edits to a new file by running Debian's ffmpeg (see FfmpegRunner).
package VideoHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Runs in the background; the listener is called on the main thread. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        FfmpegRunner.background(() -> {
            List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
            StringBuilder graph = new StringBuilder();
            String last = "[0:v]";
            if (video.filterColor != null) {
                int c = video.filterColor;
                graph.append(last).append(String.format(Locale.US, "lutrgb=r='max(val,%d)':g='max(val,%d)':b='max(val,%d)'[f];",
                        (c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF));
                last = "[f]";
            }
            for (int i = 0; i < video.draws.size(); i++) {
                EpDraw draw = video.draws.get(i);
                args.add("-i");
                args.add(draw.picPath);
                graph.append('[').append(i + 1).append(":v]scale=").append(draw.width).append(':').append(draw.height);
                if (draw.rotate != 0) {
                    String angle = draw.rotate + "*PI/180";
                    graph.append(",format=rgba,rotate=").append(angle).append(":c=none:ow=rotw(").append(angle)
                            .append("):oh=roth(").append(angle).append(')');
                }
                graph.append("[p").append(i).append("];").append(last).append("[p").append(i).append("]overlay=")
                        .append(draw.x).append(':').append(draw.y).append("[o").append(i).append("];");
                last = "[o" + i + "]";
            }
            graph.append(last).append("format=yuv420p[v]");
            args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]", "-map", "0:a?"));
            args.addAll(FfmpegRunner.ENCODE);
            args.add(output.outPath);
            FfmpegRunner.run(args, FfmpegRunner.probe(video.path)[3], new FfmpegRunner.Listener() {
                @Override
                public void onProgress(float fraction) {
                    listener.onProgress(fraction);
                }

                @Override
                public void onDone(String error) {
                    if (error == null) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure();
                    }
                }
            });
        });
    }
}
