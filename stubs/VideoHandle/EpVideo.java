// Replacement for the VideoHandle (EpMedia) video-editing library's EpVideo: a video and the edits
// to make to it (pictures drawn over it, a colour filter).
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String path;
    final List<EpDraw> draws = new ArrayList<>();
    Integer filterColor;

    public EpVideo(String path) {
        this.path = path;
    }

    public void addDraw(EpDraw draw) {
        draws.add(draw);
    }

    /**
     * Colour filter: each colour channel of the picture is raised to at least color's, as
     * PorterDuff.Mode.LIGHTEN tints a thumbnail with it (black leaves the picture as it is).
     */
    public void addFilter(int color) {
        filterColor = color;
    }
}
