/*
 * Trims one video: the first entry of the "List" intent extra supplies the path and the duration.
 * A VideoView plays it while a handler-driven runnable mirrors the position onto a seek bar
 * counted in whole seconds. The bottom track view reports the chosen range through its clip slider
 * callbacks into tailorStartTime and tailorEndTime. Save passes that range to CutManager, shows
 * progress in a dialog and opens the output on success. The save button's enabled state and
 * isDownload are set false together when a cut starts and set back in every path that ends it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoCutBinding;

import g.b.a.e.ClipListener;
import g.p.h.CutManager;
import g.p.h.f.CutCallback;

import app.data.bean.VideoEntity;

import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.FileUtil;
import p.b.e.i.ToastUtil;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipListener {
    public String videopath;
    public Long videolength;
    public Handler mHandler;
    /**
     * Reposts itself every 500 ms until stopTime removes it. Example: a position of 12,750 ms sets
     * progress 12 and the label "00:12".
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoCutSbLeft.setText(TimeUtils.millis2String(mDataBinding.videoViewCut.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoCut.setProgress(mDataBinding.videoViewCut.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };
    public long tailorStartTime;
    public long tailorEndTime;
    /**
     * True while no cut is running; cleared when a save starts and restored in every branch of
     * savevideo.
     */
    public boolean isDownload = true;

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivVideoCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvVideoCutSave.setOnClickListener(this);
        mDataBinding.ivVideoCutPlay.setOnClickListener(this);
        mDataBinding.tvVideoCutTitle.setText(getResources().getString(R.string.title_video_cut));
        List<VideoEntity> list = (List<VideoEntity>) getIntent().getSerializableExtra("List");
        videopath = list.get(0).getPath();
        videolength = list.get(0).getDuration();
        mHandler = new Handler();
        // The seek bar works in whole seconds: a 95,400 ms video gives max 95 and a right label of
        // "01:35".
        mDataBinding.sbVideoCut.setMax((int) (videolength / 1000));
        mDataBinding.tvVideoCutSbRight.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbVideoCut.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user lets go of the thumb, turning the seconds back into
                // milliseconds.
                mDataBinding.videoViewCut.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.bottomTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.bottomTrackView.setMode(TrackModel.ClipMode.CLIP);
        // The track view gets the same path and full duration as the player, so its slider times
        // are in the same units as videolength.
        mDataBinding.bottomTrackView.setVideo(videopath, videolength, true, 0L, videolength, 1.0f);
        mDataBinding.bottomTrackView.setClipVideoListener(this);
        mDataBinding.videoViewCut.setVideoPath(videopath);
        mDataBinding.videoViewCut.seekTo(1);
        mDataBinding.videoViewCut.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoCutSbLeft.setText("00:00");
                mDataBinding.sbVideoCut.setProgress(0);
                mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_start);
                // Playback returns to 1 ms and the updater stops, so the bar stays at zero until
                // play is pressed again.
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoCutPlay:
                if (mDataBinding.videoViewCut.isPlaying()) {
                    mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoViewCut.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewCut.start();
                    startTime();
                }
                break;
            case R.id.tvVideoCutSave:
                // The button and isDownload are reset in onError or onSuccess; with no range set,
                // at once.
                if (isDownload) {
                    mDataBinding.tvVideoCutSave.setEnabled(false);
                    isDownload = false;
                    // If a click arrives while isDownload is false, the flag is set back to true
                    // and a toast is shown instead of a second cut starting.
                    savevideo();
                } else {
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so it stops reposting itself after the views are gone.
        stopTime();
    }

    private void savevideo() {
        // Both fields stay 0 until a clip slider reports, so this branch means no range was
        // picked. It only restores the button and flag.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtil.show(mContext, getResources().getString(R.string.toast_cut_tip));
            mDataBinding.tvVideoCutSave.setEnabled(true);
            isDownload = true;
        } else {
            CutManager.getInstance().cutVideo(videopath, tailorStartTime, tailorEndTime, new CutCallback() {
                @Override
                public void onProgress(int progress) {
                    // Called on each progress report, updating the same dialog with the current
                    // percent.
                    showDialog("正在准备 " + progress + "%");
                }

                @Override
                public void onError(String errorCode) {
                    dismissDialog();
                    mDataBinding.tvVideoCutSave.setEnabled(true);
                    isDownload = true;
                    ToastUtil.show(mContext, getResources().getString(R.string.toast_save_def));
                }

                @Override
                public void onSuccess(String output) {
                    dismissDialog();
                    // The trimmed file at the returned path is opened before the button is
                    // re-enabled.
                    FileUtil.openFile(mContext, output);
                    mDataBinding.tvVideoCutSave.setEnabled(true);
                    isDownload = true;
                    ToastUtil.show(mContext, getResources().getString(R.string.toast_save_suc));
                }
            });
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the first after initView, restarts playback from the beginning
        // and shows the pause icon with the updater running.
        mDataBinding.videoViewCut.seekTo(1);
        mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoViewCut.start();
        startTime();
    }

    @Override
    public void clipLeftSliderChange(long time, long startTime, long endTime, long startCurrentTime, long endCurrentTime) {
        // Both slider callbacks store the whole current range, so moving either end keeps start
        // and end in step.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long time, long startTime, long endTime, long startCurrentTime, long endCurrentTime) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void cropFirstLeftSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime) {

    }

    @Override
    public void cropFirstRightSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime) {

    }

    @Override
    public void cropSecondLeftSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime) {

    }

    @Override
    public void cropSecondRightSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime) {

    }

    @Override
    public void splitFirstSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime) {

    }

    @Override
    public void splitSecondSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime) {

    }
}
