package h.a.d;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import h.a.c.SplitPiece;

/**
 * Cuts a picture into rows x cols tiles of equal size, row by row from the top left. When the
 * size does not divide evenly, the leftover pixels at the right and bottom edges are dropped.
 */
public class ImageSplitter {

    public static List<SplitPiece> split(Bitmap bitmap, int rows, int cols) {
        List<SplitPiece> pieces = new ArrayList<>(rows * cols);
        int tileW = bitmap.getWidth() / cols;
        int tileH = bitmap.getHeight() / rows;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                pieces.add(new SplitPiece(Bitmap.createBitmap(bitmap, col * tileW, row * tileH, tileW, tileH)));
            }
        }
        return pieces;
    }
}
