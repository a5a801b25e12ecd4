// Replacement for the VideoHandle (EpMedia) video-editing library's EpDraw: a picture to draw over
// a video, at its place and size in the video's pixels.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final int width;
    final int height;
    int rotate;

    /** animated is not supported by this replacement: the picture is drawn as a still. */
    public EpDraw(String picPath, int x, int y, int width, int height, boolean animated) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Turns the picture by degrees, clockwise; the box of the turned picture starts at (x, y). */
    public void setRotate(int degrees) {
        rotate = degrees;
    }
}
