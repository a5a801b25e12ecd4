/*
 * Robolectric tests that drive the Projection tab of HomeActivity through casting pictures, video,
 * music and drawings. setUp resets the process-wide CastScreenManager and CastState and names the
 * receivers through a system property, so each test starts unconnected and searches find the same
 * two receivers. It also registers MediaStoreProvider so the pickers can list files the tests
 * create. Most tests call openTabAndConnect, which connects to row 0, Living Room, and then open a
 * screen from one of the tab's buttons. They check what was shown through casts() and the toast,
 * view and drawable helpers imported from Screens.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ProDrawActivity;
import flc.ast.activity.ProPictureActivity;
import flc.ast.activity.SelectMusicActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.fragment.ProjectionFragment;
import g.p.b.a.CastScreenManager;
import mirror.cast.mobile.R;
import p.b.e.i.AgreementUtils;
import state.CastState;

/** Casting from the Projection tab to the cast stand-in, whose shows are read from its log. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Holds the Robolectric application; its system services and content resolver are configured
     * in setUp.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    private ProjectionFragment tab;

    @Before
    public void setUp() {
        // Initialised first because utilcode helpers such as PermissionUtils work from this
        // application.
        Utils.init(app);
        MediaStoreProvider.install();
        // The manager and the cast state live as long as the process: forget the last test's screen.
        CastScreenManager.getInstance().setListener(null);
        // Clearing the listener before disconnect keeps the previous test's tab from reacting to
        // this disconnect.
        CastScreenManager.getInstance().disconnect();
        CastState.isInitialized = false;
        CastState.isConnected = false;
        // A search lists the receivers named in this comma-separated property, in order. Row 0 is
        // therefore Living Room and row 1 is Bedroom, as setupSearchConnectDisconnect checks.
        System.setProperty(CastScreenManager.RECEIVERS_PROPERTY, "Living Room,Bedroom");
        AgreementUtils.setAgreementAccepted(app);
        // Granted in advance, so permission requests made from the tab's buttons succeed without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reports a connected Wi-Fi network, which the tab shows as "WIFI" in tvProjectionNetwork.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        // Cleared so that neither the list set in setUp nor the empty list set during a test
        // reaches other test classes.
        System.clearProperty(CastScreenManager.RECEIVERS_PROPERTY);
    }

    @Test
    public void setupSearchConnectDisconnect() {
        // Opening the tab initialises the cast service, which sets CastState.isInitialized and
        // produces the toast checked next.
        openTab();
        assertEquals("初始化成功", latestToast());
        assertTrue(CastState.isInitialized);
        assertEquals("WIFI", text(tab.getView(), R.id.tvProjectionNetwork));

        // The search opens the device dialog, which lists the two receivers from the property.
        click(tab.getView(), R.id.ivProjectionSearch);
        assertTrue(tab.deviceDialog.isShowing());
        RecyclerView devices = tab.deviceDialog.findViewById(R.id.rvDialogDeviceList);
        assertEquals(2, devices.getAdapter().getItemCount());
        assertEquals("Bedroom", text(row(devices, 1), R.id.tvDialogDeviceName));

        // A tap on a row connects to that receiver; idle lets the result reach the dialog, the tab
        // and the toast.
        row(devices, 1).performClick();
        idle();
        assertFalse(tab.deviceDialog.isShowing());
        assertEquals("Bedroom", text(tab.getView(), R.id.tvProjectionDevice));
        assertTrue(latestToast().startsWith("已连接设备Bedroom"));

        // A broadcast reopens the dialog; a new search marks the connected receiver's row.
        app.sendBroadcast(new Intent("ACTION_DIALOG"));
        idle();
        assertTrue(tab.deviceDialog.isShowing());
        click(tab.deviceDialog.getWindow().getDecorView(), R.id.ivDialogReSearch);
        // After a new search, Bedroom, the connected receiver, shows the no_connect drawable,
        // while the other row keeps the connect drawable.
        assertEquals(R.drawable.iv_dialog_no_connect, drawableOf(row(devices, 1), R.id.ivDialogDeviceConnect));
        assertEquals(R.drawable.iv_dialog_connect, drawableOf(row(devices, 0), R.id.ivDialogDeviceConnect));

        // A tap on another row disconnects and clears the connected receiver's mark.
        row(devices, 0).performClick();
        idle();
        // Tapping Living Room while Bedroom is connected ends the Bedroom link first, so the tab
        // falls back to the not-connected label.
        assertEquals("已断开设备Bedroom", latestToast());
        assertFalse(CastState.isConnected);
        assertEquals(app.getString(R.string.pro_not_connected_device), text(tab.getView(), R.id.tvProjectionDevice));
        assertEquals(R.drawable.iv_dialog_connect, drawableOf(row(devices, 1), R.id.ivDialogDeviceConnect));
        // Nothing is connected now, so a fresh search must not mark Bedroom's row again.
        click(tab.deviceDialog.getWindow().getDecorView(), R.id.ivDialogReSearch);
        assertEquals("a new search marks no row", R.drawable.iv_dialog_connect, drawableOf(row(devices, 1), R.id.ivDialogDeviceConnect));

        // The receiver drops the link: the tab shows no device, and the pickers stay closed.
        row(devices, 0).performClick();
        idle();
        assertTrue(CastState.isConnected);
        // A disconnect made directly on the manager, not from the dialog, still updates the shared
        // state and the tab once the looper runs.
        CastScreenManager.getInstance().disconnect();
        idle();
        assertFalse(CastState.isConnected);
        assertEquals(app.getString(R.string.pro_not_connected_device), text(tab.getView(), R.id.tvProjectionDevice));
        assertEquals(R.drawable.iv_dialog_connect, drawableOf(row(devices, 0), R.id.ivDialogDeviceConnect));

        // With an empty receiver list the search finds nothing, which produces the toast checked
        // next.
        System.setProperty(CastScreenManager.RECEIVERS_PROPERTY, "");
        click(tab.deviceDialog.getWindow().getDecorView(), R.id.ivDialogReSearch);
        assertEquals("搜索超时", latestToast());

        // Once the tab's view is gone, the broadcast no longer reaches it.
        home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        app.sendBroadcast(new Intent("ACTION_DIALOG"));
        idle();
        assertFalse(tab.deviceDialog.isShowing());
    }

    @Test
    public void castPictures() throws IOException {
        File red = picture("red.png", Color.RED);
        File blue = picture("blue.png", Color.BLUE);
        SelectPicOrVideoActivity picker = picker(R.id.ivProjectionPicture, 2);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);

        // Confirming with nothing selected only shows a toast and starts no screen.
        click(picker.getWindow().getDecorView(), R.id.tvSelectRight);
        assertEquals(app.getString(R.string.toast_no_select_picture), latestToast());

        row(grid, 0).performClick();
        row(grid, 1).performClick();
        idle();
        // The preview strip holds one entry for each selected item.
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rvSelectShowList)).getAdapter().getItemCount());
        click(picker.getWindow().getDecorView(), R.id.tvSelectRight);
        ProPictureActivity cast = started(picker, ProPictureActivity.class);
        RecyclerView pictures = cast.findViewById(R.id.rvProPictureList);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // The grid's order depends on the picker's query, so the test reads the path back instead
        // of assuming which colour comes second.
        String second = pathAt(grid, 1);
        assertTrue(second.equals(red.getPath()) || second.equals(blue.getPath()));
        row(pictures, 1).performClick();
        idle();
        assertEquals(View.VISIBLE, row(pictures, 1).findViewById(R.id.ivSelectItemSee).getVisibility());
        // These tests expect the log to use type 103 for pictures, 102 for video and 101 for
        // music. "Living Room" is the receiver that openTabAndConnect connected in row 0.
        assertEquals(List.of("shows type 103 " + second + " on Living Room"), casts());
    }

    @Test
    public void castVideo() throws IOException {
        // Only the file's presence matters, not playable content. The 5000 ms duration registered
        // with the store is shown as 00:05.
        File clip = file("clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, 5000);
        SelectPicOrVideoActivity picker = picker(R.id.ivProjectionVideo, 1);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        assertEquals("00:05", text(row(grid, 0), R.id.ivSelectItemLength));

        // Casting with nothing selected only shows a toast; after the tap on row 0, the same
        // button casts that clip.
        click(picker.getWindow().getDecorView(), R.id.tvSelectPro);
        assertEquals("请选择视频", latestToast());
        row(grid, 0).performClick();
        click(picker.getWindow().getDecorView(), R.id.tvSelectPro);
        assertEquals(List.of("shows type 102 " + clip.getPath() + " on Living Room"), casts());
    }

    @Test
    public void castMusic() throws IOException {
        File song = file("song.mp3", new byte[]{'I', 'D', '3', 3, 0});
        // The 205000 ms duration is 205 s, that is 3 min 25 s, which the list shows as 03:25.
        MediaStoreProvider.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, 205_000);
        openTabAndConnect();
        SelectMusicActivity music = fromTab(R.id.ivProjectionMusic, SelectMusicActivity.class);
        RecyclerView list = music.findViewById(R.id.rvSelectMusicList);
        // The music list is filled after the screen starts, so the test polls until the one
        // registered song appears.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("song.mp3", text(row(list, 0), R.id.tvSelectMusicItemName));
        assertEquals("03:25", text(row(list, 0), R.id.tvSelectMusicItemSize));

        row(list, 0).performClick();
        idle();
        assertEquals(List.of("shows type 101 " + song.getPath() + " on Living Room"), casts());
    }

    @Test
    public void drawAndCast() {
        openTabAndConnect();
        ProDrawActivity draw = fromTab(R.id.ivProjectionDraw, ProDrawActivity.class);
        View root = draw.getWindow().getDecorView();
        View board = draw.findViewById(R.id.drawPaintView);

        click(root, R.id.ivProDrawClear); // eraser on, then a paint colour turns it off
        click(root, R.id.ivProDrawColor);
        assertEquals(View.VISIBLE, draw.findViewById(R.id.llProDrawColor).getVisibility());
        assertEquals(View.GONE, draw.findViewById(R.id.llProDrawConsole).getVisibility());
        row(draw.findViewById(R.id.rvProDrawColorList), 2).performClick(); // #FF5D5D
        click(root, R.id.ivProDrawColorBack);
        assertEquals(R.drawable.iv_pro_draw_clear_off, drawableOf(root, R.id.ivProDrawClear));
        assertEquals(View.GONE, draw.findViewById(R.id.llProDrawColor).getVisibility());
        click(root, R.id.ivProDrawColorBg);
        row(draw.findViewById(R.id.rvProDrawColorBgList), 2).performClick(); // #47B7AB
        click(root, R.id.ivProDrawColorBgBack);
        click(root, R.id.ivProDrawSize);
        ((SeekBar) draw.findViewById(R.id.sbProDrawSize)).setProgress(10);
        click(root, R.id.ivProDrawSizeBack);
        // Closing the size panel brings the main console back.
        assertEquals(View.VISIBLE, draw.findViewById(R.id.llProDrawConsole).getVisibility());

        // The board's measured size; strokes and pixel checks are fractions of it, so they hold at
        // any screen size.
        int w = board.getWidth();
        int h = board.getHeight();
        // A horizontal stroke across the middle in the paint colour, from x = w/10 to 9w/10 at y =
        // h/2.
        drag(board, w / 10f, h / 2f, w * 9 / 10f, h / 2f);
        click(root, R.id.ivProDrawClear);
        assertEquals(R.drawable.iv_pro_draw_clear_on, drawableOf(root, R.id.ivProDrawClear));
        // A vertical eraser stroke through the centre, which crosses the painted line at (w/2,
        // h/2).
        drag(board, w / 2f, h / 4f, w / 2f, h * 3 / 4f);
        click(root, R.id.tvProDrawPro);
        // The picture is saved and cast after the button returns, so the test polls the log.
        waitUntil(() -> !casts().isEmpty());

        String shown = casts().get(0);
        assertTrue(shown, shown.startsWith("shows type 103 /") && shown.endsWith(".png on Living Room"));
        // The file path is the log line with its fixed prefix and suffix removed.
        Bitmap png = BitmapFactory.decodeFile(shown.substring("shows type 103 ".length(), shown.length() - " on Living Room".length()));
        // (w/4, h/2) lies only on the painted stroke. (w/2, h/2) was painted and then erased, so
        // it shows the background. (w/4, h/4) was never drawn on, so it also shows the background.
        assertColor(0xFFFF5D5D, png.getPixel(w / 4, h / 2));
        assertColor(0xFF47B7AB, png.getPixel(w / 2, h / 2));
        assertColor(0xFF47B7AB, png.getPixel(w / 4, h / 4));
    }

    @Test
    public void singlePickForVideoMultiPickForPictures() throws IOException {
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file(name, new byte[]{1}), 1000);
        }
        SelectPicOrVideoActivity picker = pickBoth(R.id.ivProjectionVideo);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        assertEquals(R.drawable.iv_select_off, drawableOf(row(grid, 0), R.id.ivSelectItemSel));
        assertEquals(R.drawable.iv_select_on, drawableOf(row(grid, 1), R.id.ivSelectItemSel));
        RecyclerView strip = picker.findViewById(R.id.rvSelectShowList);
        assertEquals(1, strip.getAdapter().getItemCount());
        click(picker.getWindow().getDecorView(), R.id.tvSelectPro);
        // The cast clip is the one in grid row 1, the last one tapped.
        assertTrue(casts().get(0).startsWith("shows type 102 " + pathAt(grid, 1)));
    }

    @Test
    public void deleteFromPreviewStrip() throws IOException {
        for (int i = 0; i < 8; i++) {
            // Adding i to Color.RED changes only the lowest, blue byte, so the eight pictures
            // differ while staying red.
            picture("p" + i + ".png", Color.RED + i);
        }
        SelectPicOrVideoActivity picker = picker(R.id.ivProjectionPicture, 8);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        for (int i = 0; i < 8; i++) {
            row(grid, i).performClick();
        }
        idle();
        RecyclerView strip = picker.findViewById(R.id.rvSelectShowList);
        strip.getChildAt(0).performClick(); // the first tap arms the delete icon
        // Scrolled to the end, the armed row shows the last picture; its icon deletes that one.
        strip.scrollBy(1000, 0);
        idle();
        View last = strip.getChildAt(strip.getChildCount() - 1);
        // After the scroll, the last visible child is adapter position 7, the eighth and last
        // picture.
        assertEquals(7, strip.getChildAdapterPosition(last));
        last.findViewById(R.id.ivSelectShowItemDelete).performClick();
        idle();
        // Deleting from the strip also clears the selection in the grid: row 7 shows unselected
        // and row 0 stays selected.
        assertEquals(7, strip.getAdapter().getItemCount());
        assertEquals(R.drawable.iv_select_off, drawableOf(row(grid, 7), R.id.ivSelectItemSel));
        assertEquals(R.drawable.iv_select_on, drawableOf(row(grid, 0), R.id.ivSelectItemSel));

        click(picker.getWindow().getDecorView(), R.id.tvSelectRight);
        ProPictureActivity cast = started(picker, ProPictureActivity.class);
        RecyclerView pictures = cast.findViewById(R.id.rvProPictureList);
        assertEquals(7, pictures.getAdapter().getItemCount());
        // The cast screen keeps the selection order, so its entry 6 matches grid row 6.
        assertEquals(pathAt(grid, 6), pathAt(pictures, 6));
    }

    @Test
    public void notInitializedThenNotConnected() {
        openTab();
        CastState.isInitialized = false; // as after a failed init
        // While uninitialised, a button tap only runs init again and opens no screen.
        click(tab.getView(), R.id.ivProjectionPicture);
        assertNull("no picker before init", shadowOf(home).getNextStartedActivity());
        assertEquals("初始化成功", latestToast());
        assertTrue("the tap inits again", CastState.isInitialized);

        // Initialised but unconnected, the music and draw buttons each show a toast and open
        // nothing.
        click(tab.getView(), R.id.ivProjectionMusic);
        assertEquals(app.getString(R.string.toast_device_connect), latestToast());
        click(tab.getView(), R.id.ivProjectionDraw);
        assertEquals("请先连接设备！", latestToast());
        assertNull("nothing opens unconnected", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void musicWithoutAudioShowsNoData() {
        openTabAndConnect();
        SelectMusicActivity music = fromTab(R.id.ivProjectionMusic, SelectMusicActivity.class);
        waitUntil(() -> music.findViewById(R.id.llSelectMusicNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, music.findViewById(R.id.rvSelectMusicList).getVisibility());
    }

    private void openTab() {
        // setup() takes the activity through create, start and resume. The tests treat the first
        // fragment of the activity as the Projection tab.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        tab = (ProjectionFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    private void openTabAndConnect() {
        openTab();
        click(tab.getView(), R.id.ivProjectionSearch);
        // Row 0 is Living Room, so every cast made after this helper names that receiver.
        row(tab.deviceDialog.findViewById(R.id.rvDialogDeviceList), 0).performClick();
        idle();
        assertTrue(CastScreenManager.getInstance().isConnected());
    }

    private <T extends Activity> T fromTab(int button, Class<T> screen) {
        click(tab.getView(), button);
        // Returns the screen that the tap started from home, built by Screens' started helper.
        return started(home, screen);
    }

    /** Connects, opens the picker from the tab's button and waits until it lists count items. */
    private SelectPicOrVideoActivity picker(int button, int count) {
        openTabAndConnect();
        SelectPicOrVideoActivity picker = fromTab(button, SelectPicOrVideoActivity.class);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        // The grid is filled after the picker starts, so the test polls until count items are
        // listed.
        waitUntil(() -> grid.getAdapter().getItemCount() == count);
        return picker;
    }

    /** The picker of two items, both tapped. */
    private SelectPicOrVideoActivity pickBoth(int button) {
        SelectPicOrVideoActivity picker = picker(button, 2);
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        row(grid, 0).performClick();
        row(grid, 1).performClick();
        idle();
        return picker;
    }

    private File picture(String name, int color) throws IOException {
        // Each picture is a solid 8 x 8 PNG. It is registered with zero duration, which pictures
        // do not use.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaStoreProvider.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, f, 0);
        return f;
    }

    /**
     * Writes the raw bytes only; callers that need the file listed register it with
     * MediaStoreProvider themselves.
     */
    private File file(String name, byte[] bytes) throws IOException {
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    private static void assertColor(int expected, int actual) {
        // Compares the four bytes one at a time (blue, green, red, then alpha) and allows a
        // difference of up to 8 each. For example, an expected 0xFFFF5D5D and an actual 0xFFFA5D60
        // differ by 0, 5, 0 and 3, so they pass.
        for (int shift = 0; shift < 32; shift += 8) {
            int diff = Math.abs(((expected >>> shift) & 0xFF) - ((actual >>> shift) & 0xFF));
            assertTrue(String.format("expected %08X, got %08X", expected, actual), diff <= 8);
        }
    }
}
