/*
 * Drives the Player tab of HomeActivity under Robolectric across album playback and casting,
 * importing clips into the public or private album, the password dialogs in front of the private
 * album, and camera capture import. Each test starts from setUp, opens screens by tapping views by
 * id through the Screens helpers, and follows the intents each screen fires with started or
 * startedCtl. The shared state is the VideoEntity list kept through SpUtils: store seeds it and
 * stored reads it back as "path album" strings, so assertions compare plain strings in stored
 * order. Clips are real files made by an ffmpeg process and registered with MediaStoreProvider, so
 * the album grids load them.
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
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.data.bean.VideoEntity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PublicAndPrivateAlbumActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.activity.VideoPlayActivity;
import g.p.b.a.CastScreenManager;
import mirror.cast.mobile.R;
import p.b.e.i.AgreementUtils;
import sdk.basic.core.util.SpUtils;
import state.CastState;

/** The Player tab: album play and cast, album import, public and private albums, shot import. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Supplies prefs, string resources, the permission grant and the files directory that clips
     * are written into.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before every test; tab() reads its fragments and started() reads the intents it
     * fires.
     */
    private HomeActivity home;

    /**
     * The cast link is dropped so a connect in one test does not carry into the next, and the
     * agreement and storage permission are set before HomeActivity is built, because setup()
     * creates and resumes it in one call.
     */
    @Before
    public void setUp() {
        Utils.init(app);
        MediaStoreProvider.install();
        CastScreenManager.getInstance().disconnect();
        AgreementUtils.setAgreementAccepted(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Opens the Player tab; tab() then finds it as the fragment at index 1.
        click(home, R.id.tvHomePlayer);
    }

    @Test
    public void albumPlayAndCast() throws Exception {
        // A 75-second clip registered with a 75000 ms duration, so the right-hand time label reads
        // 01:15 (75 s is 1 min 15 s).
        File clip = clip("clip", 75);
        MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, 75_000);
        VideoAlbumActivity album = fromTab(R.id.ivPlayerAlbumPlay, VideoAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.rvVideoAlbumList);
        // The grid fills in off the main thread, so waitUntil keeps idling the looper until the
        // single clip shows up.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        // Opened for playback, the album keeps its selection console hidden.
        assertEquals(View.GONE, album.findViewById(R.id.llVideoAlbumConsole).getVisibility());
        // row() lays the grid out first; without a layout pass there is no view holder to click.
        row(grid, 0).performClick();
        VideoPlayActivity play = started(album, VideoPlayActivity.class);

        VideoView video = play.findViewById(R.id.videoViewPlay);
        ShadowVideoView shadowVideo = shadowOf(video);
        assertEquals(clip.getPath(), shadowVideo.getVideoPath());
        assertTrue(video.isPlaying());
        // While playing, the button shows the stop drawable; the pause below swaps it to the start
        // drawable.
        assertEquals(R.drawable.iv_play_stop, drawableOf(play, R.id.ivVideoPlayPlay));
        assertEquals("01:15", text(play, R.id.tvVideoPlaySbRight));
        SeekBar bar = play.findViewById(R.id.sbVideoPlay);
        // The bar counts seconds, not milliseconds, so its max is 75 for this clip.
        assertEquals("the bar counts the clip's seconds", 75, bar.getMax());

        click(play, R.id.ivVideoPlayPlay);
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.iv_play_start, drawableOf(play, R.id.ivVideoPlayPlay));
        // setProgress alone does not seek; the listener's stop-tracking call stands for lifting
        // the finger, and 62 s on the bar becomes 62 * 1000 = 62000 ms in the VideoView.
        bar.setProgress(62);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("seekTo takes ms", 62_000, video.getCurrentPosition());
        click(play, R.id.ivVideoPlayPlay);
        assertTrue(video.isPlaying());
        // The left label shows the sought position, 62 s as 01:02.
        assertEquals("01:02", text(play, R.id.tvVidePlaySbLeft));
        assertEquals(62, bar.getProgress());

        // The cast button checks two flags in turn: not initialized gives the init toast,
        // initialized but not connected gives the connect toast.
        CastState.isInitialized = false;
        tapAndToast(play, R.id.tvVideoPlayPro, R.string.toast_pro_init);
        CastState.isInitialized = true;
        CastState.isConnected = false;
        tapAndToast(play, R.id.tvVideoPlayPro, R.string.toast_pro_connect);
        // Connecting reaches the Projection tab, which sets the state the player reads.
        CastScreenManager.getInstance().connect(new LelinkServiceInfo("TV"));
        // Lets the connection's callbacks run on the main looper before the cast tap.
        idle();
        click(play, R.id.tvVideoPlayPro);
        // casts() keeps only the "shows ..." lines logged under the CastScreen tag, so exactly one
        // cast naming the clip's path and the TV receiver is expected.
        assertEquals(List.of("shows type 102 " + clip.getPath() + " on TV"), casts());
    }

    @Test
    public void albumImport() throws Exception {
        // Two 2-second clips; grid rows follow the order the album loads them in, which pathAt
        // reads back.
        addClips("a", "b");
        VideoAlbumActivity album = fromTab(R.id.ivPlayerAlbumImport, VideoAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.rvVideoAlbumList);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        // With nothing selected, adding only toasts and writes nothing, so the stored list is
        // still null rather than empty.
        tapAndToast(album, R.id.ivVideoAlbumToPublic, R.string.toast_no_select_video);
        assertNull(stored());

        // In import mode a tap selects the row instead of playing it.
        row(grid, 1).performClick();
        tapAndToast(album, R.id.ivVideoAlbumToPrivate, R.string.toast_add_suc);
        assertEquals(List.of(pathAt(grid, 1) + " Private"), stored());

        // All-select followed by cancel clears the marks, so the next add is refused again.
        click(album, R.id.ivVideoAlbumAllSel);
        click(album, R.id.ivVideoAlbumCancelSel);
        tapAndToast(album, R.id.ivVideoAlbumToPublic, R.string.toast_no_select_video);
        click(album, R.id.ivVideoAlbumAllSel);
        tapAndToast(album, R.id.ivVideoAlbumToPublic, R.string.toast_add_suc);
        // Adds append: the earlier Private entry stays first, then both rows follow in grid order
        // as Public, so row 1's clip is stored once per album.
        assertEquals(List.of(pathAt(grid, 1) + " Private", pathAt(grid, 0) + " Public", pathAt(grid, 1) + " Public"), stored());
        // Opened straight from the tab, the import screen stays open after adding; opened from an
        // album, as in publicAlbum, it finishes.
        assertFalse("the screen stays open", album.isFinishing());
    }

    @Test
    public void publicAlbum() throws Exception {
        File a = addClips("a").get(0);
        // The controller is kept so the test can pause and resume the album, which makes it read
        // the stored list again.
        ActivityController<PublicAndPrivateAlbumActivity> albumCtl = fromTabCtl(R.id.ivPlayerPublicAlbum);
        PublicAndPrivateAlbumActivity album = albumCtl.get();
        assertEquals(app.getString(R.string.title_public_album), text(album, R.id.tvVideoPAlbumTitle));
        // An empty stored list shows the no-data image.
        assertEquals(View.VISIBLE, album.findViewById(R.id.ivVideoPAlbumNoData).getVisibility());

        click(album, R.id.ivVideoPAlbumAdd);
        VideoAlbumActivity importer = started(album, VideoAlbumActivity.class);
        RecyclerView grid = importer.findViewById(R.id.rvVideoAlbumList);
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        row(grid, 0).performClick();
        // Opened from the public album, the import screen finishes once it has added the
        // selection.
        click(importer, R.id.ivVideoAlbumToPublic);
        assertTrue(importer.isFinishing());
        // The import changed only the stored list; the pause and resume bring the new row into the
        // album.
        albumCtl.pause().resume();
        RecyclerView list = album.findViewById(R.id.rvVideoPAlbumList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        // Outside select mode, tapping a row starts the player on that clip.
        row(list, 0).performClick();
        VideoPlayActivity play = started(album, VideoPlayActivity.class);
        assertEquals(a.getPath(), shadowOf((VideoView) play.findViewById(R.id.videoViewPlay)).getVideoPath());

        // Select mode shows the console; delete with nothing marked is refused with a toast.
        click(album, R.id.tvVideoPAlbumSelect);
        assertEquals(View.VISIBLE, album.findViewById(R.id.llVideoPAlbumConsole).getVisibility());
        tapAndToast(album, R.id.ivVideoPAlbumDelete, R.string.toast_no_select_video);
        click(album, R.id.ivVideoPAlbumAllSel);
        click(album, R.id.ivVideoPAlbumCancelSel);
        // After all-select and cancel cleared the marks, this tap marks the row again.
        row(list, 0).performClick();
        idle();
        assertNull("a tap in select mode only marks", shadowOf(album).getNextStartedActivity());
        // Deleting the only entry leaves an empty list, not null, and the no-data image comes
        // back.
        click(album, R.id.ivVideoPAlbumDelete);
        assertEquals(List.of(), stored());
        assertEquals(View.VISIBLE, album.findViewById(R.id.ivVideoPAlbumNoData).getVisibility());
    }

    @Test
    public void privateAlbumBehindPassword() {
        // One entry in each album; the private album must list only /b.mp4.
        store("/a.mp4 Public", "/b.mp4 Private");
        // With no password stored, the tab opens the set-password dialog.
        click(tab(), R.id.ivPlayerPrivateAlbum);
        Dialog set = ShadowDialog.getLatestDialog();
        type(set, R.id.etDialogSetPassword, "1234");
        type(set, R.id.etDialogSetAgain, "1234");
        // Four taps leave the question label at the toast_set_mb_2 text; the forget flow below
        // shows that same text, so the chosen question is kept with the password.
        click(set, R.id.ivDialogSetMb);
        click(set, R.id.ivDialogSetMb);
        click(set, R.id.ivDialogSetMb);
        click(set, R.id.ivDialogSetMb);
        assertEquals(app.getString(R.string.toast_set_mb_2), text(set, R.id.tvDialogSetMb));
        type(set, R.id.etDialogSetAnswer, "Ada");
        click(set, R.id.ivDialogSetRight);
        assertFalse(set.isShowing());
        // Setting the password only closes the dialog; the album opens after a later, correct
        // entry.
        assertNull("setting the password opens nothing", shadowOf(home).getNextStartedActivity());

        // A wrong password toasts and leaves the input dialog open.
        Dialog input = askPassword("0000");
        assertToast(R.string.toast_input_password);
        assertTrue(input.isShowing());
        // Forgetting leads to the update dialog, which takes the answer and the new password
        // twice.
        click(input, R.id.tvDialogInputForget);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.toast_set_mb_2), text(update, R.id.tvDialogSecretProtection));
        type(update, R.id.etDialogAnswer, "Ada");
        type(update, R.id.etDialogNewPassword, "5678");
        type(update, R.id.etDialogAgain, "5678");
        click(update, R.id.ivDialogRight);
        assertFalse(update.isShowing());

        // After the update the old password is refused and the new one closes the dialog and opens
        // the private album.
        askPassword("1234");
        assertToast(R.string.toast_input_password);
        input = askPassword("5678");
        assertFalse(input.isShowing());
        PublicAndPrivateAlbumActivity album = started(home, PublicAndPrivateAlbumActivity.class);
        assertEquals(app.getString(R.string.title_private_album), text(album, R.id.tvVideoPAlbumTitle));
        RecyclerView list = album.findViewById(R.id.rvVideoPAlbumList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("/b.mp4", pathAt(list, 0));
    }

    @Test
    public void shotImport() throws Exception {
        // ShotActivity launches the video capture intent for a result as soon as it starts.
        click(tab(), R.id.ivPlayerShotImport);
        ShotActivity shot = started(home, ShotActivity.class);
        ShadowActivity.IntentForResult capture = shadowOf(shot).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // The camera app records a clip into the media store and hands back its Uri.
        Uri recorded = MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip("shot", 3), 3000);
        shadowOf(shot).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(recorded));
        assertTrue(shot.isFinishing());
        assertToast(R.string.toast_add_suc);
        // The stored path is the Uri string, not a file path, and the duration is read from the
        // media store row, so it is 3000 rather than the 1000 that store() uses.
        assertEquals(List.of(recorded + " Public"), stored());
        assertEquals(3000, SpUtils.<VideoEntity>getList(app, listType()).get(0).getDuration());

        click(tab(), R.id.ivPlayerShotImport);
        shot = started(home, ShotActivity.class);
        capture = shadowOf(shot).getNextStartedActivityForResult();
        // A cancelled capture with null data finishes the screen without adding an entry.
        shadowOf(shot).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(shot.isFinishing());
        assertEquals("cancelling adds nothing", 1, stored().size());

        // The public album lists the entry by its Uri string.
        PublicAndPrivateAlbumActivity album = fromTabCtl(R.id.ivPlayerPublicAlbum).get();
        assertEquals(recorded.toString(), pathAt(album.findViewById(R.id.rvVideoPAlbumList), 0));
    }

    @Test
    public void moveAndDeleteKeepTheOtherAlbum() {
        // The same path sits in both albums, so moving or deleting the public row must leave the
        // private one alone.
        store("/a.mp4 Public", "/b.mp4 Public", "/a.mp4 Private", "/c.mp4 Private");
        PublicAndPrivateAlbumActivity album = fromTabCtl(R.id.ivPlayerPublicAlbum).get();
        RecyclerView list = album.findViewById(R.id.rvVideoPAlbumList);
        assertEquals(2, list.getAdapter().getItemCount());
        click(album, R.id.tvVideoPAlbumSelect);
        row(list, 0).performClick();
        tapAndToast(album, R.id.ivVideoPAlbumToPrivate, R.string.toast_add_suc);
        // The move rewrites the album of that entry in place at index 0, keeps the list order, and
        // the public list drops to one row.
        assertEquals(List.of("/a.mp4 Private", "/b.mp4 Public", "/a.mp4 Private", "/c.mp4 Private"), stored());
        assertEquals(1, list.getAdapter().getItemCount());

        // Public and private entries interleaved: deleting every public row must keep both private
        // entries in their order.
        store("/a.mp4 Public", "/a.mp4 Private", "/b.mp4 Public", "/c.mp4 Private");
        album = fromTabCtl(R.id.ivPlayerPublicAlbum).get();
        click(album, R.id.tvVideoPAlbumSelect);
        click(album, R.id.ivVideoPAlbumAllSel);
        click(album, R.id.ivVideoPAlbumDelete);
        assertEquals(List.of("/a.mp4 Private", "/c.mp4 Private"), stored());

        // A video imported twice: deleting one of its rows removes one stored entry.
        store("/a.mp4 Public", "/b.mp4 Public", "/a.mp4 Public");
        album = fromTabCtl(R.id.ivPlayerPublicAlbum).get();
        list = album.findViewById(R.id.rvVideoPAlbumList);
        click(album, R.id.tvVideoPAlbumSelect);
        // Marks the first of the two /a.mp4 rows; only that stored entry goes, the later duplicate
        // stays, and the list still shows two rows.
        row(list, 0).performClick();
        click(album, R.id.ivVideoPAlbumDelete);
        assertEquals(List.of("/b.mp4 Public", "/a.mp4 Public"), stored());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void importScreenTakesTheAlbumsType() throws Exception {
        // The import screen shows only the add button of the album that opened it.
        addClips("a");
        PublicAndPrivateAlbumActivity publicAlbum = fromTabCtl(R.id.ivPlayerPublicAlbum).get();
        click(publicAlbum, R.id.ivVideoPAlbumAdd);
        VideoAlbumActivity importer = started(publicAlbum, VideoAlbumActivity.class);
        assertEquals(View.VISIBLE, importer.findViewById(R.id.ivVideoAlbumToPublic).getVisibility());
        assertEquals(View.GONE, importer.findViewById(R.id.ivVideoAlbumToPrivate).getVisibility());

        // One-character password and answer; the second tab tap then asks for it and opens the
        // private album.
        setPassword("1");
        askPassword("1");
        PublicAndPrivateAlbumActivity privateAlbum = started(home, PublicAndPrivateAlbumActivity.class);
        click(privateAlbum, R.id.ivVideoPAlbumAdd);
        importer = started(privateAlbum, VideoAlbumActivity.class);
        assertEquals(View.GONE, importer.findViewById(R.id.ivVideoAlbumToPublic).getVisibility());
        RecyclerView grid = importer.findViewById(R.id.rvVideoAlbumList);
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        row(grid, 0).performClick();
        click(importer, R.id.ivVideoAlbumToPrivate);
        assertEquals(List.of(pathAt(grid, 0) + " Private"), stored());
    }

    @Test
    public void passwordDialogsRefuseBadInput() {
        // The set dialog checks in order: empty password, empty repeat, mismatched repeat, empty
        // answer; each failure toasts and keeps the dialog open.
        click(tab(), R.id.ivPlayerPrivateAlbum);
        Dialog set = ShadowDialog.getLatestDialog();
        tapAndToast(set, R.id.ivDialogSetRight, R.string.toast_set_password);
        type(set, R.id.etDialogSetPassword, "1234");
        tapAndToast(set, R.id.ivDialogSetRight, R.string.toast_set_password_again);
        type(set, R.id.etDialogSetAgain, "1243");
        tapAndToast(set, R.id.ivDialogSetRight, R.string.toast_update_password);
        type(set, R.id.etDialogSetAgain, "1234");
        tapAndToast(set, R.id.ivDialogSetRight, R.string.toast_set_mb_answer);
        assertTrue(set.isShowing());
        type(set, R.id.etDialogSetAnswer, "Ada");
        click(set, R.id.ivDialogSetRight);
        assertFalse(set.isShowing());

        // An empty entry gets the same toast as an empty password in the set dialog.
        Dialog input = askPassword("");
        assertToast(R.string.toast_set_password);
        click(input, R.id.tvDialogInputForget);
        Dialog update = ShadowDialog.getLatestDialog();
        // The update dialog checks the answer first, then the new password, its repeat and the
        // match; a filled but different answer ends with toast_update_mb and leaves the dialog
        // open.
        tapAndToast(update, R.id.ivDialogRight, R.string.toast_set_mb_answer);
        type(update, R.id.etDialogAnswer, "Bob");
        tapAndToast(update, R.id.ivDialogRight, R.string.toast_set_password);
        type(update, R.id.etDialogNewPassword, "5678");
        tapAndToast(update, R.id.ivDialogRight, R.string.toast_set_password_again);
        type(update, R.id.etDialogAgain, "5687");
        tapAndToast(update, R.id.ivDialogRight, R.string.toast_update_password);
        type(update, R.id.etDialogAgain, "5678");
        tapAndToast(update, R.id.ivDialogRight, R.string.toast_update_mb);
        assertTrue(update.isShowing());
        // Closing without a valid update keeps the old password, so 5678 is refused and 1234 still
        // opens the album.
        click(update, R.id.ivDialogClose);

        askPassword("5678");
        assertToast(R.string.toast_input_password);
        assertFalse(askPassword("1234").isShowing());
    }

    /** Taps the button and checks the toast that answers. */
    private void tapAndToast(Object root, int button, int message) {
        click(root, button);
        assertToast(message);
    }

    /**
     * Sets a password with a fixed answer in one confirming tap, leaving the question as the
     * dialog shows it.
     */
    private void setPassword(String password) {
        click(tab(), R.id.ivPlayerPrivateAlbum);
        Dialog set = ShadowDialog.getLatestDialog();
        type(set, R.id.etDialogSetPassword, password);
        type(set, R.id.etDialogSetAgain, password);
        type(set, R.id.etDialogSetAnswer, "x");
        click(set, R.id.ivDialogSetRight);
    }

    /**
     * Toasts are reset first so the caller's assertToast sees only this attempt; the dialog is
     * returned so the caller can check whether it closed.
     */
    private Dialog askPassword(String password) {
        ShadowToast.reset();
        click(tab(), R.id.ivPlayerPrivateAlbum);
        Dialog input = ShadowDialog.getLatestDialog();
        type(input, R.id.etDialogInputPassword, password);
        click(input, R.id.ivDialogInputRight);
        return input;
    }

    /**
     * The Player tab is the fragment at index 1; its root view holds the tab's buttons.
     */
    private View tab() {
        return home.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /**
     * Taps a tab button and returns the screen it started, after checking the intent names that
     * class.
     */
    private <T extends Activity> T fromTab(int button, Class<T> screen) {
        click(tab(), button);
        return started(home, screen);
    }

    /**
     * Keeps the controller so the caller can drive the album's lifecycle.
     */
    private ActivityController<PublicAndPrivateAlbumActivity> fromTabCtl(int button) {
        click(tab(), button);
        return startedCtl(home, PublicAndPrivateAlbumActivity.class);
    }

    /** Real clips made by ffmpeg, registered in the media store as the scanner would. */
    private List<File> addClips(String... names) throws Exception {
        // Each clip is 2 seconds long and registered with 2000 ms, in the order of names.
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File f = clip(name, 2);
            MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, f, 2000);
            files.add(f);
        }
        return files;
    }

    /**
     * ffmpeg renders a lavfi testsrc pattern of the given length at 64x64 and 1 frame per second
     * as MPEG-4, overwriting with -y and logging errors only.
     */
    private File clip(String name, int seconds) throws Exception {
        File f = new File(app.getFilesDir(), name + ".mp4");
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=64x64:rate=1", "-c:v", "mpeg4", f.getPath())
                .redirectErrorStream(true).start();
        // Output is read before waitFor so a full pipe cannot stall the process; with stderr
        // merged in, a nonzero exit fails the test with ffmpeg's message.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
        return f;
    }

    /**
     * An anonymous TypeToken subclass keeps List<VideoEntity> as its type argument at runtime,
     * which SpUtils needs to read and write the list.
     */
    private static java.lang.reflect.Type listType() {
        return new TypeToken<List<VideoEntity>>() {
        }.getType();
    }

    /** Seeds the stored list with "path album" entries. */
    private void store(String... entries) {
        // Replaces the whole stored list; each entry splits at the space, so paths must contain
        // none, and every duration is 1000 ms.
        List<VideoEntity> list = new ArrayList<>();
        for (String entry : entries) {
            VideoEntity e = new VideoEntity();
            e.setPath(entry.split(" ")[0]);
            e.setAlbum(entry.split(" ")[1]);
            e.setDuration(1000);
            list.add(e);
        }
        SpUtils.putList(app, list, listType());
    }

    /** The stored list as "path album", or null when nothing was stored. */
    private List<String> stored() {
        // Entries come back in stored order, so assertions also check order.
        List<VideoEntity> list = SpUtils.getList(app, listType());
        if (list == null) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (VideoEntity e : list) {
            out.add(e.getPath() + " " + e.getAlbum());
        }
        return out;
    }

    private static void type(Dialog dialog, int id, String s) {
        ((EditText) dialog.findViewById(id)).setText(s);
    }

    /**
     * The reset after the check means a later assertToast with no new toast compares against null
     * and fails, instead of matching this one again.
     */
    private void assertToast(int message) {
        assertEquals(app.getString(message), latestToast());
        ShadowToast.reset();
    }
}
