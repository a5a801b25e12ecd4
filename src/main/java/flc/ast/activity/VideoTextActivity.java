/*
 * Previews a video chosen on the previous screen and lets the user type a caption, pick its
 * colour, and burn it into a new copy of the video. The caption lives in a sticker view that the
 * layout listener sizes to match the video view. On save, that view is captured as a PNG on a
 * background task, and EpEditor draws the PNG over every frame at the video's native size. The
 * result is copied to the album. A main-thread Handler reposts a clock task every 500 ms while
 * playing to keep the seek bar and elapsed-time label in step. The isDownload flag and the save
 * button's enabled state together keep a second export from starting while one runs.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.databinding.ActivityVideoTextBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ImageUtils;

import app.data.bean.TextColorItem;
import app.data.bean.VideoEntity;

import i.a.s.b.d_2;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.FileUtil;
import p.b.e.i.PathUtils;
import p.b.e.i.AsyncLoader;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {
    /**
     * Native frame size reported once the player is prepared; the export uses it as the overlay's
     * size, so it stays 0 until onPrepared fires.
     */
    public int videoWidth;
    public int videoHeight;
    public String videopath;
    public Long videolength;
    public Handler mHandler;
    public TextColorAdapter colorAdapter;
    /**
     * Index into listColor of the colour in use. It starts at 0, matching the only entry built as
     * selected, and the text watcher reads it on every edit.
     */
    public int selectposition;
    public List<TextColorItem> listColor = new ArrayList<>();

    /**
     * Fills the palette with twelve hex colours, the first marked selected, and hands them to the
     * adapter. It runs from initData and needs colorAdapter already built in initView, or setList
     * would hit null.
     */
    private void getTextData() {
        listColor.add(new TextColorItem("#E0269E", true));
        listColor.add(new TextColorItem("#ED3933", false));
        listColor.add(new TextColorItem("#FFFFFF", false));
        listColor.add(new TextColorItem("#010101", false));
        listColor.add(new TextColorItem("#3D94FF", false));
        listColor.add(new TextColorItem("#696969", false));
        listColor.add(new TextColorItem("#F88B30", false));
        listColor.add(new TextColorItem("#43AF58", false));
        listColor.add(new TextColorItem("#87D13B", false));
        listColor.add(new TextColorItem("#C6C6C6", false));
        listColor.add(new TextColorItem("#52CED1", false));
        listColor.add(new TextColorItem("#467219", false));
        colorAdapter.setList(listColor);
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivVideoTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivVideoTextPlay.setOnClickListener(this);
        mDataBinding.tvVideoTextSave.setOnClickListener(this);
        mDataBinding.tvVideoTextTitle.setText(getResources().getString(R.string.title_video_text));
        // Expects a serializable list under the "List" extra and uses only its first entry; an
        // empty or missing list throws here.
        List<VideoEntity> data = (List<VideoEntity>) getIntent().getSerializableExtra("List");
        videopath = data.get(0).getPath();
        videolength = data.get(0).getDuration();
        setSticker();
        mHandler = new Handler();
        // The bar counts whole seconds, so a 125400 ms clip gives a max of 125. A seek multiplies
        // back by 1000, landing on second boundaries.
        mDataBinding.sbVideoText.setMax((int) (videolength / 1000));
        mDataBinding.tvVideoTextSbLeft.setText("00:00");
        mDataBinding.tvVideoTextSbRight.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbVideoText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.videoViewText.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoViewText.setVideoPath(videopath);
        // Seeking to 1 ms shows the first frame instead of a blank view before playback starts.
        mDataBinding.videoViewText.seekTo(1);
        // When the clip ends, the label, bar and play icon are reset and the clock task is
        // removed, so it no longer reposts against a stopped player.
        mDataBinding.videoViewText.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoTextSbLeft.setText("00:00");
                mDataBinding.sbVideoText.setProgress(0);
                mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_start);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvVideoTextList.setLayoutManager(layoutManager);
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvVideoTextList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.etVideoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Colour is reapplied from selectposition on each edit, so the typed text always
                // carries the last palette choice.
                mDataBinding.txtStickerView.setTextColor(Color.parseColor(listColor.get(selectposition).getColor()));
                mDataBinding.txtStickerView.setText(mDataBinding.etVideoText.getText().toString());
            }
        });
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoViewText.seekTo(1);
        mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoViewText.start();
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending clock task so it does not keep running against this activity after
        // destruction.
        stopTime();
    }

    private void setSticker() {
        //初始化贴图
        mDataBinding.videoViewText.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // These are the decoded frame dimensions, not the on-screen size of the view.
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });
        //根据预览动态`ivStickerView`宽高适应屏幕
        mDataBinding.videoViewText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The one LayoutParams object is given to both the image and text sticker views,
                // so both take the video view's current width and height. The caption's position
                // in the captured image then lines up with its place over the preview.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.ivStickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.ivStickerView.setLayoutParams(layoutParams);
                mDataBinding.txtStickerView.setLayoutParams(layoutParams);
            }
        });
    }

    private void savevideo() {
        AsyncLoader.execute(new AsyncLoader.LoadCallback<Boolean>() {
            public String imagePath;

            @Override
            public void doBackground(d_2<Boolean> taskResult) {
                // Captures the text sticker view at its on-screen pixel size; help box hiding
                // happens before this task is queued.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.txtStickerView);
                imagePath = PathUtils.generateFilePath("/image", ".png");
                // The save result is passed on to accept; imagePath is kept in the callback so
                // accept can read it.
                taskResult.a(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean saved) {
                // Re-enabled whether or not the image was written. When the write fails, no export
                // starts; a failure toast shows and the next tap saves again.
                mDataBinding.tvVideoTextSave.setEnabled(true);
                if (saved) {
                    //图片 = 贴图
                    EpDraw epDraw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                    epDraw.setRotate(0);
                    // The edited video is written to a fresh app temp path first, then copied to
                    // the album on success.
                    String videoPath = PathUtils.generateFilePath("/appTmp", ".mp4");
                    EpVideo epVideo = new EpVideo(videopath);
                    epVideo.addDraw(epDraw);
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(videoPath), new OnEditorListener() {
                        @Override
                        public void onSuccess() {
                            // Both outcomes close the progress dialog and set isDownload back, so
                            // another save may begin.
                            dismissDialog();
                            FileUtil.saveToAlbum(mContext, videoPath);
                            isDownload = true;
                            ToastUtils.showShort(getResources().getString(R.string.toast_save_suc));
                        }

                        @Override
                        public void onFailure() {
                            dismissDialog();
                            isDownload = true;
                            ToastUtils.showShort(getResources().getString(R.string.toast_save_def));
                        }

                        @Override
                        public void onProgress(float v) {
                            // The editor reports progress as a fraction; 0.42 shows as 42%.
                            showDialog("正在准备 " + (int) (v * 100) + "%");
                        }
                    });
                } else {
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_save_def));
                }
            }
        });
    }

    /**
     * Reposts itself every 500 ms until removed, turning the player's millisecond position into
     * the label text and into whole seconds for the bar, e.g. 61500 ms becomes 01:01 and progress
     * 61.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoTextSbLeft.setText(TimeUtils.millis2String(mDataBinding.videoViewText.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoText.setProgress(mDataBinding.videoViewText.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // Posting an already queued task adds a second copy, so callers pair this with stopTime
        // when playback stops.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * True means the next save tap starts an export. It is false while an export runs, when a tap
     * only shows a toast and sets it back; the end of the export sets it back too.
     */
    public boolean isDownload = true;

    /**
     * Handles the play toggle and the save button, both registered in initView with this activity
     * as listener.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoTextPlay:
                // The icon shown is the action the next tap performs: start while paused, stop
                // while playing.
                if (mDataBinding.videoViewText.isPlaying()) {
                    mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoViewText.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewText.start();
                    startTime();
                }
                break;
            case R.id.tvVideoTextSave:
                if (isDownload) {
                    // The button is disabled and the flag cleared together, so neither repeated
                    // taps nor the delayed save can queue a second export before the capture
                    // finishes.
                    mDataBinding.tvVideoTextSave.setEnabled(false);
                    isDownload = false;
                    mDataBinding.txtStickerView.setShowHelpBox(false);
                    //这里等移除虚线框之后再获取图片不然会带着虚线框
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            savevideo();
                        }
                    }, 500);
                } else {
                    // Reached only while an export is running and the button has been re-enabled
                    // by the capture's callback.
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stored so later edits keep this colour; the current text is recoloured at once.
        selectposition = position;
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
