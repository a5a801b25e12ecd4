/*
 * Robolectric tests for the two picture tools, each started with a picture built in code and
 * passed the way the picker passes it. The extraction tests draw two text lines. They check the
 * recognised text on ShowTextActivity, the reuse of a result while the crop frame is unchanged,
 * and the refusal to send without a network. The nine-tile tests draw a 3 x 3 grid of solid
 * colours. They read the saved tiles back from MediaStoreProvider in insertion order, to check
 * their sizes and which cell each tile came from.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.entity.PicEntity;
import flc.ast.activity.PicNineActivity;
import flc.ast.activity.ShowTextActivity;
import flc.ast.activity.TextExtractionActivity;
import mirror.cast.mobile.R;

/** The picture tools: text extraction (OCR through tesseract) and the nine-tile cut. */
@RunWith(RobolectricTestRunner.class)
public class PictureToolsTest {
    /**
     * Colours of the 3 x 3 grid in row order: index i fills column i % 3 and row i / 3.
     */
    private static final int[] CELL_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.GRAY, Color.WHITE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void extractTextShowsRecognizedLinesAndCopiesThem() throws Exception {
        TextExtractionActivity extract = startExtraction();
        extract.findViewById(R.id.ivTextExtraStart).performClick();
        Intent shown = awaitStarted(extract);
        assertEquals(ShowTextActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("HELLO WORLD\nOCR TEST 42", shown.getStringExtra("Text"));

        ShowTextActivity show = Robolectric.buildActivity(ShowTextActivity.class, shown).setup().get();
        assertEquals("HELLO WORLD\nOCR TEST 42", text(show, R.id.tvShowText));
        click(show, R.id.ivShowTextCopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HELLO WORLD\nOCR TEST 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.toast_text_copy), latestToast());
        show.findViewById(R.id.ivShowTextReidentification).performClick();
        assertTrue("re-identify returns to the crop", show.isFinishing());
    }

    @Test
    public void sameFrameReusesResultAndMovedFrameAsksAgain() throws Exception {
        TextExtractionActivity extract = startExtraction();
        View start = extract.findViewById(R.id.ivTextExtraStart);
        start.performClick();
        // The start button stays disabled while a request is in flight, which blocks a second
        // request.
        assertFalse("one request at a time", start.isEnabled());
        Intent first = awaitStarted(extract);

        // A second tap with the same frame reopens the stored text at once and leaves the button
        // enabled.
        tap(start);
        Intent again = shadowOf(extract).getNextStartedActivity();
        assertNotNull("the unchanged frame opens the last result at once", again);
        assertEquals(first.getStringExtra("Text"), again.getStringExtra("Text"));
        assertTrue("no new request", start.isEnabled());

        // Drag the frame's bottom edge up to the middle of the picture: only the first line is left.
        View crop = extract.findViewById(R.id.cropView);
        // Holds the frame of the last request sent; it stays null until one is sent.
        RectF frame = extract.mPrevCropRect;
        // These offsets assume the frame is centred in the crop view, and turn the frame's
        // coordinates into view coordinates for drag.
        float left = (crop.getWidth() - frame.width()) / 2f;
        float top = (crop.getHeight() - frame.height()) / 2f;
        drag(crop, left + frame.centerX(), top + frame.bottom, left + frame.centerX(), top + frame.centerY());
        tap(start);
        assertFalse("a moved frame sends a new request", start.isEnabled());
        assertEquals("HELLO WORLD", awaitStarted(extract).getStringExtra("Text"));
    }

    @Test
    public void withoutNetworkAsksForItAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected active network. The extraction then shows a toast, leaves the button
        // enabled and records no frame.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        TextExtractionActivity extract = startExtraction();
        View start = extract.findViewById(R.id.ivTextExtraStart);
        start.performClick();
        idle();
        assertEquals("请先链接网络", latestToast());
        assertTrue(start.isEnabled());
        assertNull(extract.mPrevCropRect);
        assertNull(shadowOf(extract).getNextStartedActivity());
    }

    @Test
    public void cutSavesNineTilesToTheAlbum() throws Exception {
        PicNineActivity nine = startNine();
        nine.findViewById(R.id.ivVideoNineCut).performClick();
        List<Bitmap> tiles = awaitAlbum(9);
        assertEquals(app.getString(R.string.toast_pic_save_album), latestToast());
        for (int i = 0; i < 9; i++) {
            assertEquals(200, tiles.get(i).getWidth());
            assertEquals(200, tiles.get(i).getHeight());
            assertEquals("tile " + i, CELL_COLORS[i], tiles.get(i).getPixel(100, 100));
        }
    }

    @Test
    public void cutTilesFollowTheFrameMappedBackToPicturePixels() throws Exception {
        PicNineActivity nine = startNine();
        View crop = nine.findViewById(R.id.cropImgView);
        // The frame in view coordinates; half its width is used to drag the corner halfway in.
        RectF shown = ((com.valtaza.imgedit.view.CropImageView) crop).getCropRect();
        float half = shown.width() / 2;
        // The bottom right corner dragged to the middle: the frame holds the picture's top left 300 x 300.
        drag(crop, shown.right - 1, shown.bottom - 1, shown.right - 1 - half, shown.bottom - 1 - half);
        nine.findViewById(R.id.ivVideoNineCut).performClick();
        List<Bitmap> tiles = awaitAlbum(9);
        for (Bitmap tile : tiles) {
            // A tolerance of 1 px allows for rounding when the view frame is mapped back to
            // picture pixels.
            assertEquals(100, tile.getWidth(), 1);
            assertEquals(100, tile.getHeight(), 1);
        }
        // Tile centres at 50, 150, 250 px fall in picture cells 0, 0, 1.
        assertEquals(CELL_COLORS[0], tiles.get(0).getPixel(50, 50));
        // Tile 8's centre pixel (50, 50) lies at picture (250, 250), which is in cell 4, the
        // middle one.
        assertEquals(CELL_COLORS[4], tiles.get(8).getPixel(50, 50));
    }

    private TextExtractionActivity startExtraction() throws Exception {
        // White 800 x 300 picture with text size 90 and baselines at 110 and 250. The middle row,
        // 150, falls between the two lines, so a frame cut at the picture's middle keeps only the
        // first line.
        Bitmap picture = Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(90);
        canvas.drawText("HELLO WORLD", 40, 110, paint);
        canvas.drawText("OCR TEST 42", 40, 250, paint);
        TextExtractionActivity activity = Robolectric.buildActivity(TextExtractionActivity.class,
                picked(TextExtractionActivity.class, picture, "text.png")).setup().get();
        idle();
        return activity;
    }

    private PicNineActivity startNine() throws Exception {
        // Installed first so the tiles the tool saves to the album land in the in-memory store
        // that awaitAlbum reads.
        MediaStoreProvider.install();
        Bitmap picture = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        for (int i = 0; i < 9; i++) {
            paint.setColor(CELL_COLORS[i]);
            // Cell i spans x from i % 3 * 200 and y from i / 3 * 200, each 200 px wide. For
            // example, i = 4 covers 200 to 400 on both axes.
            canvas.drawRect(i % 3 * 200, i / 3 * 200, i % 3 * 200 + 200, i / 3 * 200 + 200, paint);
        }
        PicNineActivity activity = Robolectric.buildActivity(PicNineActivity.class,
                picked(PicNineActivity.class, picture, "nine.png")).setup().get();
        // The crop view lays out its frame after the picture loads, so a drag before then would
        // miss it.
        waitUntil(() -> activity.mDataBinding.cropImgView.getCropRect().width() > 0);
        return activity;
    }

    /** The picker's intent: the chosen picture as a one-entry ArrayList of PicEntity under "List". */
    private Intent picked(Class<? extends Activity> screen, Bitmap picture, String name) throws Exception {
        // The picture is written to a real file, because the entity carries only a path.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PicEntity entity = new PicEntity();
        entity.setPath(file.getPath());
        entity.setName("");
        ArrayList<PicEntity> list = new ArrayList<>();
        list.add(entity);
        return new Intent(app, screen).putExtra("List", (Serializable) list);
    }

    /** A tap after the fast-click guard's interval. */
    private static void tap(View view) {
        // Advancing the main looper's clock by one second puts the next click past the guard.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        view.performClick();
    }

    private static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took, because
        // getNextStartedActivity removes it from the queue.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits until the album holds count pictures, then reads them back in the order saved. */
    private List<Bitmap> awaitAlbum(int count) throws Exception {
        // Also waits for the toast, so that every save has finished before the rows are read.
        waitUntil(() -> albumCount() >= count && latestToast() != null);
        List<Bitmap> tiles = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media._ID)) {
            assertEquals(count, c.getCount());
            while (c.moveToNext()) {
                try (InputStream in = app.getContentResolver().openInputStream(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(c.getString(0)).build())) {
                    tiles.add(BitmapFactory.decodeStream(in));
                }
            }
        }
        return tiles;
    }

    private int albumCount() {
        // A null projection counts every row in the images table.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            return c.getCount();
        }
    }
}
