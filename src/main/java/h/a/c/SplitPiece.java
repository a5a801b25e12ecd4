package h.a.c;

import android.graphics.Bitmap;

/**
 * One tile of a picture cut by ImageSplitter.
 */
public class SplitPiece {
    public Bitmap bitmap;

    public SplitPiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
