/*
 * Joins two chosen video clips into one file and saves the result to the album. Slot 1 is filled
 * from the first entry of the incoming list, and either slot can be refilled through
 * SelectPicOrVideoActivity, with isSel recording which slot the result belongs to. The preview
 * plays clip 1 and then clip 2 in the same VideoView: the completion listener and the play counter
 * do the chaining, and a 500 ms Handler task keeps the seek bar and labels current. Save hands
 * both paths in slot order to VideoMerger and shows merge progress in a dialog. It then writes the
 * output to the album through AsyncLoader, and the save button and isDownload are restored on
 * success, error or a missing clip.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoSpiltBinding;

import com.blankj.utilcode.util.TimeUtils;
import lib.media.video.VideoMerger;
import lib.media.video.callback.MergeCallback;

import app.data.bean.VideoEntity;

import i.a.s.b.d_2;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.AsyncLoader;
import p.b.e.i.FileUtil;
import p.b.e.i.ToastUtil;

public class VideoSplitActivity extends BaseAc<ActivityVideoSpiltBinding> {
    /**
     * True means the next save click starts a merge. It is false while a merge runs, when a click
     * only shows a toast and sets it back; a save without two clips and a finished or failed merge
     * set it back to true.
     */
    public boolean isDownload = true;
    /**
     * An empty string means the slot holds no clip; every check uses TextUtils.isEmpty.
     */
    public String pathV1 = "";
    public String pathV2 = "";
    public List<VideoEntity> listVideo = new ArrayList<>();
    public Long lengthV1;
    /**
     * Durations are in milliseconds; lengthV2 stays null until a second clip is chosen.
     */
    public Long lengthV2;
    public List<String> listSplit = new ArrayList<>();
    public Intent intent;
    /**
     * True sends the next picker result to slot 1, false to slot 2.
     */
    public boolean isSel = false;
    /**
     * 0 while the first clip is loaded and 1 after the preview has chained into the second; it is
     * reset to 0 each time playback reloads the first clip.
     */
    public int play = 0;
    public Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_spilt;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this,mDataBinding.container);//banner广告
        mDataBinding.ivVideoSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvVideoSplitSave.setOnClickListener(this);
        mDataBinding.ivVideoSplitPlay.setOnClickListener(this);
        mDataBinding.ivVideoSplitExchange.setOnClickListener(this);
        mDataBinding.ivVideoSplitV1.setOnClickListener(this);
        mDataBinding.ivVideoSplitV2.setOnClickListener(this);
        mDataBinding.tvVideoSplitTitle.setText(getResources().getString(R.string.title_video_split));

        List<VideoEntity> videoEntityList = (List<VideoEntity>) getIntent().getSerializableExtra("List");
        pathV1 = videoEntityList.get(0).getPath();
        lengthV1 = videoEntityList.get(0).getDuration();
        Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);
        mHandler = new Handler();
        //播放器
        setPlayer(pathV1, lengthV1);
        mDataBinding.sbVideoSplit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.videoViewSplit.seekTo(seekBar.getProgress() * 1000);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Only the first entry of the returned list fills the chosen slot.
            listVideo = (List<VideoEntity>) data.getSerializableExtra("List");
            if (isSel) {
                pathV1 = listVideo.get(0).getPath();
                lengthV1 = listVideo.get(0).getDuration();
                // The new first clip plays from play 0, so it chains into the second clip.
                play = 0;
                setPlayer(pathV1, lengthV1);
                Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);
            } else {
                pathV2 = listVideo.get(0).getPath();
                lengthV2 = listVideo.get(0).getDuration();
                play = 0;
                // Filling slot 2 still reloads slot 1 into the player, so the preview restarts the
                // whole sequence from the beginning.
                setPlayer(pathV1, lengthV1);
                Glide.with(mContext).load(pathV2).into(mDataBinding.ivVideoSplitV2);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvVideoSplitSave:
                if (isDownload) {
                    // Disabling the button before the merge starts stops further taps from
                    // reaching this branch until a callback enables it again.
                    mDataBinding.tvVideoSplitSave.setEnabled(false);
                    isDownload = false;
                    savevideo();
                } else {
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
            case R.id.ivVideoSplitPlay:
                // Progress 0 means the preview is at the start of the sequence, so the first clip
                // is reloaded and played; since progress counts whole seconds, this branch is also
                // taken during a clip's first second.
                if (mDataBinding.sbVideoSplit.getProgress() == 0) {
                    play = 0;
                    setPlayer(pathV1, lengthV1);
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewSplit.start();
                    startTime();
                } else {
                    if (mDataBinding.videoViewSplit.isPlaying()) {
                        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_start);
                        mDataBinding.videoViewSplit.pause();
                        stopTime();
                    } else {
                        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
                        mDataBinding.videoViewSplit.start();
                        startTime();
                    }
                }
                break;
            case R.id.ivVideoSplitExchange:
                // Swapping needs both slots filled, and swaps the durations with the paths. The
                // player is not reloaded here; the new order shows the next time play starts
                // from zero.
                if (!TextUtils.isEmpty(pathV1) && !TextUtils.isEmpty(pathV2)) {
                    String pV = pathV2;
                    pathV2 = pathV1;
                    pathV1 = pV;
                    Long lV = lengthV2;
                    lengthV2 = lengthV1;
                    lengthV1 = lV;
                    Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);
                    Glide.with(mContext).load(pathV2).into(mDataBinding.ivVideoSplitV2);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.video_add_video));
                }
                break;
            case R.id.ivVideoSplitV1:
                isSel = true;
                gotoSelect();
                break;
            case R.id.ivVideoSplitV2:
                isSel = false;
                gotoSelect();
                break;
        }
    }

    private void setPlayer(String path, Long length) {
        // The bar works in whole seconds of the loaded clip; a 61000 ms clip gives max 61 and a
        // right label of "01:01".
        mDataBinding.sbVideoSplit.setMax((int) (length / 1000));
        mDataBinding.tvVideoSplitSbLeft.setText("00:00");
        mDataBinding.tvVideoSplitSbRight.setText(TimeUtils.millis2String(length, "mm:ss"));
        mDataBinding.videoViewSplit.setVideoPath(path);
        mDataBinding.videoViewSplit.seekTo(1);
        // A new listener is set on every load; it reads the fields when it fires, so it always
        // sees the current paths and counter.
        mDataBinding.videoViewSplit.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoSplitSbLeft.setText("00:00");
                mDataBinding.sbVideoSplit.setProgress(0);
                // With play 0 and a second clip present, the end of clip 1 loads clip 2 and keeps
                // playing. Because setPlayer sets play to 1 first, the end of clip 2 goes to the
                // else branch, which resets the button and stops the refresh.
                if (play == 0 && !TextUtils.isEmpty(pathV2)) {
                    play = 1;
                    setPlayer(pathV2, lengthV2);
                    mDataBinding.videoViewSplit.start();
                    startTime();
                } else {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_start);
                    mp.seekTo(1);
                    stopTime();
                }
            }
        });
    }

    private void savevideo() {
        // The list is rebuilt on every save from the slots that hold a clip, so repeated saves
        // do not pile up paths. Its order sets the merge order.
        listSplit.clear();
        if (!TextUtils.isEmpty(pathV1) && !TextUtils.isEmpty(pathV2)) {
            listSplit.add(pathV1);
            listSplit.add(pathV2);
        }
        // Only a pair of clips reaches the merger; a single filled slot leaves the list empty.
        if (listSplit.size() == 2) {
            mDataBinding.tvVideoSplitSave.setEnabled(false);
            // The merger gets its own copy, so clearing listSplit on a later save cannot change
            // the list a running merge holds.
            VideoMerger.getInstance().merge(new ArrayList<>(listSplit), new MergeCallback() {
                @Override
                public void onProgress(int progress) {
                    // Each progress callback replaces the dialog text with the new percentage.
                    showDialog("正在拼接视频" + progress + "%");
                }

                @Override
                public void onError(String error) {
                    dismissDialog();
                    ToastUtil.show(mContext, getResources().getString(R.string.toast_save_def));
                    mDataBinding.tvVideoSplitSave.setEnabled(true);
                    isDownload = true;
                }

                @Override
                public void onSuccess(String outputFilePath) {
                    // The merged file is copied to the album in doBackground; its Uri is passed on
                    // to accept, which closes the dialog and restores the save button and flag.
                    AsyncLoader.execute(new AsyncLoader.LoadCallback<Uri>() {
                        @Override
                        public void doBackground(d_2<Uri> result) {
                            result.a(FileUtil.saveToAlbum(mContext, outputFilePath));
                        }

                        @Override
                        public void accept(Uri uri) {
                            dismissDialog();
                            ToastUtil.show(mContext, getResources().getString(R.string.toast_save_suc));
                            mDataBinding.tvVideoSplitSave.setEnabled(true);
                            isDownload = true;
                        }
                    });
                }
            });
        } else {
            // Without two clips the button and flag are restored at once, so the user can pick
            // clips and save again.
            ToastUtil.show(mContext, "请选择两个要拼接视频");
            mDataBinding.tvVideoSplitSave.setEnabled(true);
            isDownload = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    private void gotoSelect() {
        intent = new Intent(mContext, SelectPicOrVideoActivity.class);
        intent.putExtra("Class", "Tool_Split");
        intent.putExtra("Flag", "Video");
        intent.putExtra("Again", true);
        // Request code 1001 is the only code onActivityResult acts on; the extras tell the picker
        // to return a video for this screen.
        startActivityForResult(intent, 1001);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoSplitSbLeft.setText(TimeUtils.millis2String(mDataBinding.videoViewSplit.getCurrentPosition(), "mm:ss"));
            // The position in milliseconds is divided down to the bar's seconds, so 42300 ms sets
            // progress 42.
            mDataBinding.sbVideoSplit.setProgress(mDataBinding.videoViewSplit.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads nothing and restarts whichever clip is in the view from its start,
        // so a preview already on clip 2 resumes there with play still 1.
        mDataBinding.videoViewSplit.seekTo(1);
        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoViewSplit.start();
        startTime();
    }
}
