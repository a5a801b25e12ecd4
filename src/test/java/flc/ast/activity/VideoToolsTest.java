/*
 * Runs the cut, join, filter and text activities under Robolectric on short clips that ffmpeg's
 * lavfi sources generate, then checks the saved output with ffprobe durations and sampled frame
 * colours. Each activity is started with a "List" extra shaped like the picker's result, and
 * pickClip feeds later picks back through receiveResult. Saved files are found through the
 * MediaStore that MediaStoreProvider installs before each test; waitForAlbum waits until it holds
 * exactly one video and the save button is enabled again. run fails the test on a non-zero exit,
 * so ffmpeg and ffprobe must be on the PATH.
 */
package flc.ast.activity;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.data.bean.VideoEntity;
import flc.ast.MediaStoreProvider;
import mirror.cast.mobile.R;

/** The video tools, run as a user runs them, on videos the tests make with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Installed before every test so that the album queries and the picker's media listing go
        // through MediaStoreProvider.
        MediaStoreProvider.install();
    }

    @Test
    public void cutWritesTheRangeTheHandlesWereDraggedTo() throws Exception {
        // A 3 s clip at 10 fps; the activity is told 3000 ms, so its seek bar and track are scaled
        // to that length.
        File video = video("testsrc=duration=3:size=64x64:rate=10");
        VideoCutActivity activity = start(VideoCutActivity.class, video, 3000);
        android.widget.SeekBar bar = activity.findViewById(R.id.sbVideoCut);
        // Progress counts seconds: releasing at 2 must seek the VideoView to 2000 ms, as the next
        // assertion checks.
        bar.setProgress(2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("seekTo takes ms", 2000, activity.<VideoView>findViewById(R.id.videoViewCut).getCurrentPosition());
        // Saving before either handle is moved shows toast_cut_tip instead of writing a file.
        ShadowView.clickOn(activity.findViewById(R.id.tvVideoCutSave));
        assertEquals(activity.getString(R.string.toast_cut_tip), ShadowToast.getTextOfLatestToast());

        View track = activity.findViewById(R.id.bottomTrackView);
        int w = track.getWidth();
        float y = track.getHeight() / 2f;
        // The left handle goes from x=2 to a third of the width and the right from w-2 to two
        // thirds; on the 3000 ms track that is about 1000..2000 ms, which the range check allows
        // within 400 ms.
        drag(track, 2, y, w / 3f, y);
        drag(track, w - 2, y, 2 * w / 3f, y);
        long start = activity.tailorStartTime;
        long end = activity.tailorEndTime;
        assertTrue(start + ".." + end, start > 600 && start < 1400 && end > 1600 && end < 2400);

        ShadowView.clickOn(activity.findViewById(R.id.tvVideoCutSave));
        // The cut finishes asynchronously, so the test waits until the activity starts its
        // ACTION_VIEW intent.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The Uri is blankj's FileProvider's: /<root name>/<path under that root>.
        Uri uri = view.getData();
        // The path is /external_files_path/<path under getExternalFilesDir(null)>, so stripping
        // that prefix gives the file's location there.
        assertEquals("external_files_path", uri.getPathSegments().get(0));
        File cut = new File(activity.getExternalFilesDir(null), uri.getPath().substring("/external_files_path/".length()));
        // Worked example: handles at 1000 and 2000 ms expect a 1.0 s file, within 0.15 s.
        assertEquals((end - start) / 1000.0, seconds(cut), 0.15);
    }

    @Test
    public void joinSavesBothClipsInOrderToTheAlbum() throws Exception {
        // The two clips differ in size and frame rate, so the join must cope with mismatched
        // inputs.
        File red = video("color=red:size=64x64:rate=10:duration=1");
        File blue = video("color=blue:size=48x48:rate=25:duration=2");
        VideoSplitActivity activity = start(VideoSplitActivity.class, red, 1000);
        pickClip(activity, R.id.ivVideoSplitV2, blue, 2000);

        ShadowView.clickOn(activity.findViewById(R.id.tvVideoSplitSave));
        File joined = waitForAlbum(activity, R.id.tvVideoSplitSave);
        // Red 1 s followed by blue 2 s gives 3 s; 0.5 s falls in the red clip and 2.5 s in the
        // blue one, which checks the order.
        assertEquals(3.0, seconds(joined), 0.15);
        int[] first = colour(joined, 0.5);
        int[] last = colour(joined, 2.5);
        assertTrue("starts red", first[0] > 200 && first[2] < 60);
        assertTrue("ends blue", last[2] > 200 && last[0] < 60);
    }

    @Test
    public void filterSavesTheVideoTintedWithThePickedFilter() throws Exception {
        File black = video("color=black:size=64x64:rate=10:duration=1");
        VideoFilterActivity activity = start(VideoFilterActivity.class, black, 1000);
        RecyclerView list = activity.findViewById(R.id.rvVideoFilterList);
        // The item is checked before it is tapped, so a reordered filter list fails here rather
        // than in the colour check.
        assertEquals(activity.getString(R.string.filter_cool), activity.filterAdapter.getItem(2).getName());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        ShadowView.clickOn(activity.findViewById(R.id.tvVideoFilterSave));
        int[] rgb = colour(waitForAlbum(activity, R.id.tvVideoFilterSave), 0.5);
        // #00285A lightens black to (0, 40, 90).
        assertEquals(0, rgb[0], 12);
        assertEquals(40, rgb[1], 12);
        assertEquals(90, rgb[2], 12);
    }

    @Test
    public void textIsDrawnOverTheVideoInThePickedColour() throws Exception {
        // A black 160x120 clip, so any drawn text stands out against the background.
        File black = video("color=black:size=160x120:rate=10:duration=1");
        VideoTextActivity activity = start(VideoTextActivity.class, black, 1000);
        // The player reports the video's size once it has prepared it.
        MediaPlayer player = new MediaPlayer();
        // These fields set the size the shadow player reports, so the prepared listener called by
        // hand next sees a 160x120 video.
        ReflectionHelpers.setField(Shadow.extract(player), "videoWidth", 160);
        ReflectionHelpers.setField(Shadow.extract(player), "videoHeight", 120);
        shadowOf((VideoView) activity.findViewById(R.id.videoViewText)).getOnPreparedListener().onPrepared(player);
        ((RecyclerView) activity.findViewById(R.id.rvVideoTextList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.<android.widget.EditText>findViewById(R.id.etVideoText).setText("WWWW");

        ShadowView.clickOn(activity.findViewById(R.id.tvVideoTextSave));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first output frame as raw rgb24: 160*120 pixels of 3 bytes each.
        byte[] frame = run("ffmpeg", "-v", "error", "-i", waitForAlbum(activity, R.id.tvVideoTextSave).getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "pipe:1");
        int red = 0;
        int light = 0;
        for (int i = 0; i < frame.length; i += 3) {
            int r = frame[i] & 0xFF, g = frame[i + 1] & 0xFF, b = frame[i + 2] & 0xFF;
            // Reddish pixels prove the text was drawn; near-white pixels would mean a box was
            // drawn around it.
            red += r > 150 && g < 110 && b < 110 ? 1 : 0;
            light += r > 200 && g > 200 && b > 200 ? 1 : 0;
        }
        assertTrue("text in #ED3933: " + red, red > 30);
        assertEquals("no help box", 0, light);
    }

    @Test
    public void joinPreviewGoesOnToTheSecondClip() {
        // These paths are not real files: this test only checks which path the VideoView is given,
        // and lengths come from the List extras.
        VideoSplitActivity activity = start(VideoSplitActivity.class, new File("/v1.mp4"), 1000);
        // 75000 ms gives a seek bar maximum of 75 and a right label of 01:15.
        pickClip(activity, R.id.ivVideoSplitV2, new File("/v2.mp4"), 75000);
        VideoView videoView = activity.findViewById(R.id.videoViewSplit);
        assertEquals("/v1.mp4", shadowOf(videoView).getVideoPath());

        // Finishing the first clip must load the second one into the same VideoView.
        shadowOf(videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals("/v2.mp4", shadowOf(videoView).getVideoPath());
        // The bar counts whole seconds of the clip playing (75, not the 15 of "ss").
        assertEquals(75, activity.<android.widget.SeekBar>findViewById(R.id.sbVideoSplit).getMax());

        pickClip(activity, R.id.ivVideoSplitV1, new File("/v3.mp4"), 2000);
        assertEquals("/v3.mp4", shadowOf(videoView).getVideoPath());
        shadowOf(videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals("a new first clip goes on to the second", "/v2.mp4", shadowOf(videoView).getVideoPath());

        // Swapped, the clips keep their own lengths: play from the start shows the 75 s clip's.
        ShadowView.clickOn(activity.findViewById(R.id.ivVideoSplitExchange));
        ShadowView.clickOn(activity.findViewById(R.id.ivVideoSplitPlay));
        assertEquals("/v2.mp4", shadowOf(videoView).getVideoPath());
        assertEquals(75, activity.<android.widget.SeekBar>findViewById(R.id.sbVideoSplit).getMax());
        assertEquals("01:15", activity.<android.widget.TextView>findViewById(R.id.tvVideoSplitSbRight).getText().toString());
        shadowOf(videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals("/v3.mp4", shadowOf(videoView).getVideoPath());
        // Completion of the second clip leaves the path unchanged; the preview does not loop back
        // to the first.
        shadowOf(videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals("the second clip ends the preview", "/v3.mp4", shadowOf(videoView).getVideoPath());
    }

    @Test
    public void swapWithAnEmptySlotKeepsTheFirstClip() {
        VideoSplitActivity activity = start(VideoSplitActivity.class, new File("/v1.mp4"), 1000);
        // Swapping with slot 2 empty leaves both paths as they were and only shows the
        // video_add_video toast.
        ShadowView.clickOn(activity.findViewById(R.id.ivVideoSplitExchange));
        assertEquals("/v1.mp4", activity.pathV1);
        assertEquals("", activity.pathV2);
        idle();
        assertEquals(activity.getString(R.string.video_add_video), latestToast());
    }

    @Test
    public void joinWithOneClipAsksForTwoAndLetsSaveAgain() {
        VideoSplitActivity activity = start(VideoSplitActivity.class, new File("/v1.mp4"), 1000);
        // Tapping twice checks that a refused save re-enables the button, so the second tap gets
        // the same toast instead of doing nothing.
        for (int tap = 0; tap < 2; tap++) {
            ShadowToast.reset();
            ShadowView.clickOn(activity.findViewById(R.id.tvVideoSplitSave));
            idle();
            assertEquals("请选择两个要拼接视频", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.findViewById(R.id.tvVideoSplitSave).isEnabled());
        }
    }

    @Test
    public void pickerOpenedAgainReturnsThePickToTheSplitScreen() throws Exception {
        File second = video("color=blue:size=48x48:rate=25:duration=2");
        // Registers the blue clip so the picker lists exactly one item.
        MediaStoreProvider.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, second, 2000);
        // This is the same static flag that the Tool tab leaves set once storage permission is
        // granted (see StartTest).
        SelectPicOrVideoActivity.hasPermission = true;
        VideoSplitActivity split = start(VideoSplitActivity.class, new File("/v1.mp4"), 1000);
        ShadowView.clickOn(split.findViewById(R.id.ivVideoSplitV2));
        Intent request = shadowOf(split).peekNextStartedActivityForResult().intent;
        // 1001 is the request code the split screen uses to open the picker.
        assertEquals(1001, shadowOf(split).peekNextStartedActivityForResult().requestCode);

        SelectPicOrVideoActivity picker = Robolectric.buildActivity(SelectPicOrVideoActivity.class, request).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvSelectList);
        // Waits until the picker has loaded its one item and laid out its view holder, since the
        // holder is tapped next.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowView.clickOn(picker.findViewById(R.id.tvSelectRight));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's result intent back to the split screen for the same request, as the
        // framework would on return.
        shadowOf(split).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(second.getPath(), split.pathV2);
        // The pick must land only in slot 2; slot 1 keeps its clip.
        assertEquals("/v1.mp4", split.pathV1);
    }

    /**
     * Taps the slot and expects a picker request with "Again" set, then answers it at once with a
     * List result without running the picker.
     */
    private void pickClip(VideoSplitActivity activity, int slot, File file, long durationMs) {
        ShadowView.clickOn(activity.findViewById(slot));
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertTrue(request.getBooleanExtra("Again", false));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, list(new Intent(), file, durationMs));
    }

    /**
     * Builds the activity with an explicit intent carrying the List extra; setup runs it to
     * resumed.
     */
    private static <T extends Activity> T start(Class<T> cls, File file, long durationMs) {
        T activity = Robolectric.buildActivity(cls, list(new Intent(RuntimeEnvironment.getApplication(), cls), file, durationMs))
                .setup().get();
        idle();
        return activity;
    }

    /** The "List" extra, as the picker sends it. */
    private static Intent list(Intent intent, File file, long durationMs) {
        // Only path and duration are set; the activities read nothing else from the entity in
        // these tests.
        VideoEntity entity = new VideoEntity();
        entity.setPath(file.getPath());
        entity.setDuration(durationMs);
        ArrayList<VideoEntity> list = new ArrayList<>();
        list.add(entity);
        return intent.putExtra("List", list);
    }

    /** The file of the one video saved to the album, once it is there and the save button is back. */
    private static File waitForAlbum(Activity activity, int save) {
        // DATA holds the file path, which is then opened directly.
        String[] data = {MediaStore.MediaColumns.DATA};
        waitUntil(() -> {
            try (Cursor c = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, data, null, null, null)) {
                // Exactly one row, so a save that wrote two videos never finishes the wait.
                return c.getCount() == 1 && activity.findViewById(save).isEnabled();
            }
        });
        try (Cursor c = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, data, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            // A zero-length file fails here rather than as an ffprobe parse error.
            assertTrue(file.length() > 0);
            return file;
        }
    }

    private File video(String source) throws Exception {
        // Non-word characters are stripped from the source, so
        // "color=red:size=64x64:rate=10:duration=1" gives colorredsize64x64rate10duration1.mp4.
        File file = tmp.newFile(source.replaceAll("\\W", "") + ".mp4");
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source, "-pix_fmt", "yuv420p", file.getPath());
        return file;
    }

    private static double seconds(File file) throws Exception {
        // csv=p=0 prints the bare number, such as 3.000000, which parseDouble reads after trim.
        return Double.parseDouble(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath())).trim());
    }

    /** The mean colour of the frame at the given second. */
    private static int[] colour(File file, double at) throws Exception {
        // -ss before -i seeks the input; area scaling to 1x1 averages the whole frame into a
        // single rgb24 pixel of 3 bytes.
        byte[] rgb = run("ffmpeg", "-v", "error", "-ss", String.valueOf(at), "-i", file.getPath(), "-frames:v", "1",
                "-vf", "scale=1:1:flags=area", "-f", "rawvideo", "-pix_fmt", "rgb24", "pipe:1");
        return new int[]{rgb[0] & 0xFF, rgb[1] & 0xFF, rgb[2] & 0xFF};
    }

    private static byte[] run(String... command) throws Exception {
        // stderr goes to the test's own output so ffmpeg errors are visible, while stdout is
        // captured.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            // All of stdout is read before waitFor, so a full pipe cannot block the process.
            in.transferTo(out);
        }
        // The command line is the failure message for a non-zero exit code.
        assertEquals(String.join(" ", command), 0, process.waitFor());
        assertNotNull(out);
        return out.toByteArray();
    }
}
