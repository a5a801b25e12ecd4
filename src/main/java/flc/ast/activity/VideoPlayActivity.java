/*
 * Plays one local video taken from the first entry of the list passed in the intent. The VideoView
 * is driven by a play/pause button, and a seek bar and two time labels follow it through a
 * Runnable that reposts itself on a Handler every 500 ms. startTime begins that refresh and
 * stopTime cancels it, on pause, completion and destroy. The cast button pushes the same path
 * through CastScreenManager, but only when the CastState flags show the link is both initialized
 * and connected. onResume restarts playback from the beginning whenever the activity returns to
 * the foreground.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoPlayBinding;

import com.blankj.utilcode.util.TimeUtils;
import g.p.b.a.CastScreenManager;

import state.CastState;
import app.data.bean.VideoEntity;

import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.UriUtils;

public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {
    public String videopath;
    /**
     * Clip duration in milliseconds, read from the entity and used unchanged by millis2String for
     * the right-hand label.
     */
    public Long videolength;
    public CastScreenManager mCastScreenManager;
    public Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this,mDataBinding.container);//banner广告
        mDataBinding.ivVideoPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvVideoPlayPro.setOnClickListener(this);
        mDataBinding.ivVideoPlayPlay.setOnClickListener(this);

        //获取视频路径及时长
        List<VideoEntity> videoEntityList = (List<VideoEntity>) getIntent().getSerializableExtra("List");
        // Only the first entry is read, so the list extra must hold at least one clip.
        videopath = videoEntityList.get(0).getPath();
        videolength = videoEntityList.get(0).getDuration();
        mCastScreenManager = CastScreenManager.getInstance();
        mHandler = new Handler();
        // The bar's max and the progress set in mTaskUpdateTime are both whole seconds of the
        // clip; seekTo takes milliseconds.
        mDataBinding.sbVideoPlay.setMax((int) (videolength / 1000));
        mDataBinding.tvVidePlaySbLeft.setText("00:00");
        // For a 95500 ms clip this shows "01:35" and the bar max becomes 95.
        mDataBinding.tvVideoPlaySbRight.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dragging the bar to 42 seeks to 42000 ms, so seeking is only to whole seconds.
                mDataBinding.videoViewPlay.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoViewPlay.setVideoPath(videopath);
        // Seeking to 1 ms moves the view to the start of the clip before start is called.
        mDataBinding.videoViewPlay.seekTo(1);
        mDataBinding.videoViewPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVidePlaySbLeft.setText("00:00");
                mDataBinding.sbVideoPlay.setProgress(0);
                mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
                // Cancelling the refresh here keeps the label and bar at zero instead of being
                // overwritten with the final position.
                stopTime();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvVideoPlayPro:
                // Both flags must be true; otherwise a toast says which step is still missing.
                if (CastState.isInitialized) {
                    if (CastState.isConnected) {
                        pushPlay(videopath);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_pro_connect));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_pro_init));
                }
                break;
            case R.id.ivVideoPlayPlay:
                if (mDataBinding.videoViewPlay.isPlaying()) {
                    mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoViewPlay.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewPlay.start();
                    startTime();
                }
                break;
        }
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(102);
        Uri uri = Uri.parse(path);
        //按 uri 或本地路径推送
        if (UriUtils.isContentUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.play(info);
    }

    private void startTime() {
        // post runs the task right away, and the task keeps itself alive by reposting, so one
        // removeCallbacks in stopTime ends the whole chain.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVidePlaySbLeft.setText(TimeUtils.millis2String(mDataBinding.videoViewPlay.getCurrentPosition(), "mm:ss"));
            // Position is in milliseconds and the bar in seconds, so 42300 ms sets progress 42.
            mDataBinding.sbVideoPlay.setProgress(mDataBinding.videoViewPlay.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending posts stops the task from touching the binding after the activity is
        // gone.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the start and plays, so a clip paused before leaving begins
        // again from zero.
        mDataBinding.videoViewPlay.seekTo(1);
        mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoViewPlay.start();
        startTime();
    }
}
