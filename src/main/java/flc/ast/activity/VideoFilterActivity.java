/*
 * initView reads the video from the intent, wires the VideoView, the seek bar and the horizontal
 * filter list, and initData fills that list. onResume restarts playback from the start and begins
 * the 500 ms ticker that moves the seek bar and time label. Tapping a filter only records its
 * index. Saving runs the editor with that colour in the background, shows progress in the dialog,
 * and re-enables the save button from both callbacks.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.databinding.ActivityVideoFilterBinding;

import app.data.bean.VideoEntity;
import app.data.bean.VideoFilterItem;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.FileUtil;
import p.b.e.i.PathUtils;

/**
 * Plays the first video from the "List" extra; saving writes it with the picked colour filter
 * applied and copies it to the album.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {
    public String videopath;
    /**
     * Length in milliseconds, taken from the first entry of the "List" extra.
     */
    public Long videolength;
    /**
     * Created in initView on the UI thread, so the ticker runnable posted to it runs there and can
     * touch views.
     */
    public Handler mHandler;
    public VideoFilterAdapter filterAdapter;
    /**
     * Index into listFilter; it starts at 0, which is the original entry.
     */
    public int selectposition;
    public List<VideoFilterItem> listFilter = new ArrayList<>();
    /**
     * True while no save is running; the save click sets it to false before starting the editor.
     */
    public boolean isDownload = true;

    private void getFilterData() {
        // The colours lighten the picture as the adapter tints each thumbnail; black keeps it as
        // it is, so the first entry, picked by default, is the original.
        listFilter.add(new VideoFilterItem(getString(R.string.filter_original), "#000000"));
        listFilter.add(new VideoFilterItem(getString(R.string.filter_warm), "#5A2800"));
        listFilter.add(new VideoFilterItem(getString(R.string.filter_cool), "#00285A"));
        listFilter.add(new VideoFilterItem(getString(R.string.filter_fresh), "#1E4600"));
        listFilter.add(new VideoFilterItem(getString(R.string.filter_rose), "#5A0032"));
        listFilter.add(new VideoFilterItem(getString(R.string.filter_mist), "#464646"));
        filterAdapter.setList(listFilter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivVideoFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivVideoFilterPlay.setOnClickListener(this);
        mDataBinding.tvVideoFilterSave.setOnClickListener(this);
        mDataBinding.tvVideoFilterTitle.setText(getResources().getString(R.string.title_video_filter));
        // Expects a serialized List of VideoEntity with at least one entry; only the first entry
        // is used.
        List<VideoEntity> data = (List<VideoEntity>) getIntent().getSerializableExtra("List");
        videopath = data.get(0).getPath();
        videolength = data.get(0).getDuration();
        mHandler = new Handler();
        // The seek bar counts whole seconds, for example 95,400 ms gives a maximum of 95.
        mDataBinding.sbVideoFilter.setMax((int) (videolength / 1000));
        mDataBinding.tvVideoFilterSbLeft.setText("00:00");
        mDataBinding.tvVideoFilterSbRight.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbVideoFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts seconds back to milliseconds, so progress 42 seeks to 42,000 ms.
                mDataBinding.videoViewFilter.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoViewFilter.setVideoPath(videopath);
        // Seeking to 1 ms makes the view show the first frame before playback starts.
        mDataBinding.videoViewFilter.seekTo(1);
        mDataBinding.videoViewFilter.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoFilterSbLeft.setText("00:00");
                mDataBinding.sbVideoFilter.setProgress(0);
                mDataBinding.ivVideoFilterPlay.setImageResource(R.drawable.iv_play_start);
                // Rewinds for the next play, and stopTime stops the ticker so it does not
                // overwrite the reset label and bar.
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvVideoFilterList.setLayoutManager(layoutManager);
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvVideoFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getFilterData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen restarts playback from the start, with the pause icon shown
        // and the ticker running.
        mDataBinding.videoViewFilter.seekTo(1);
        mDataBinding.ivVideoFilterPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoViewFilter.start();
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick, so the runnable no longer reposts itself after the views are
        // destroyed.
        stopTime();
    }

    private void savevideo() {
        // The editor writes to this new .mp4 path, which is then passed to the album copy on
        // success.
        String videoPath = PathUtils.generateFilePath("/appTmp", ".mp4");
        EpVideo epVideo = new EpVideo(videopath);
        // parseColor gives an opaque ARGB int, for example "#5A2800" becomes 0xFF5A2800, and the
        // index comes from the last tapped filter.
        epVideo.addFilter(Color.parseColor(listFilter.get(selectposition).getColor()));
        EpEditor.exec(epVideo, new EpEditor.OutputOption(videoPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                FileUtil.saveToAlbum(mContext, videoPath);
                // Both callbacks re-enable the button and set the flag back, so another save can
                // start after either outcome.
                mDataBinding.tvVideoFilterSave.setEnabled(true);
                isDownload = true;
                ToastUtils.showShort(getResources().getString(R.string.toast_save_suc));
            }

            @Override
            public void onFailure() {
                dismissDialog();
                mDataBinding.tvVideoFilterSave.setEnabled(true);
                isDownload = true;
                ToastUtils.showShort(getResources().getString(R.string.toast_save_def));
            }

            @Override
            public void onProgress(float v) {
                // The progress value is multiplied by 100 and cast, so 0.437 shows 43%.
                showDialog("正在准备 " + (int) (v * 100) + "%");
            }
        });
    }

    /**
     * Each run copies the position into the label and the bar, then reposts itself 500 ms later
     * until stopTime removes it.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoFilterSbLeft.setText(TimeUtils.millis2String(mDataBinding.videoViewFilter.getCurrentPosition(), "mm:ss"));
            // Milliseconds are truncated to seconds to match the bar's scale, for example 12,750
            // ms gives 12.
            mDataBinding.sbVideoFilter.setProgress(mDataBinding.videoViewFilter.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoFilterPlay:
                // The play button toggles between playing and paused, and the ticker is started or
                // stopped along with playback.
                if (mDataBinding.videoViewFilter.isPlaying()) {
                    mDataBinding.ivVideoFilterPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoViewFilter.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoFilterPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewFilter.start();
                    startTime();
                }
                break;
            case R.id.tvVideoFilterSave:
                if (isDownload) {
                    // Disabling the button and clearing the flag before savevideo means a second
                    // tap cannot start another export.
                    mDataBinding.tvVideoFilterSave.setEnabled(false);
                    isDownload = false;
                    savevideo();
                } else {
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The picked filter is the one the next save applies.
        selectposition = position;
    }
}
