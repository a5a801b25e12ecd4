/*
 * Lists the device's audio in a three-column grid and casts the tapped track through the shared
 * CastScreenManager. AsyncLoader runs MediaLoader.loadAudio in doBackground and delivers the
 * AudioBean list to accept, which turns each bean into an unselected MusicItem for the adapter.
 * The static hasPermission flag, never assigned in this class, decides whether the loaded list is
 * shown or the empty view appears.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectMusicAdapter;
import flc.ast.databinding.ActivitySelectMusicBinding;

import g.p.b.a.CastScreenManager;

import app.data.bean.MusicItem;

import i.a.s.b.d_2;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.AsyncLoader;
import p.b.e.i.UriUtils;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;

public class SelectMusicActivity extends BaseAc<ActivitySelectMusicBinding> {

    public SelectMusicAdapter musicAdapter;
    public List<MusicItem> listMusic = new ArrayList<>();

    public CastScreenManager mCastScreenManager;
    /**
     * 判断是否获取到了存储权限
     */
    public static boolean hasPermission;

    @Override
    public int onCreate() {
        return R.layout.activity_select_music;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(SelectMusicActivity.this, mDataBinding.container);
        mDataBinding.ivSelectMusicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // getInstance returns one shared manager, so this screen casts through the same connection
        // as any other caller.
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.rvSelectMusicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        musicAdapter = new SelectMusicAdapter();
        mDataBinding.rvSelectMusicList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        AsyncLoader.execute(new AsyncLoader.LoadCallback<List<AudioBean>>() {
            @Override
            public void doBackground(d_2<List<AudioBean>> task) {
                task.a(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                // Without the flag the scan results are dropped, and the screen looks the same as
                // when no audio was found.
                if (hasPermission) {
                    for (AudioBean audioItem : audioBeans) {
                        MusicItem musicItem = new MusicItem();
                        musicItem.setName(audioItem.getName());
                        musicItem.setDuration(audioItem.getDuration());
                        musicItem.setPath(audioItem.getPath());
                        // The size is kept as text by string concatenation, for example 2048
                        // becomes "2048".
                        musicItem.setSize(audioItem.getSize() + "");
                        musicItem.setSelected(false);
                        listMusic.add(musicItem);
                    }
                    if (listMusic.size() == 0) {
                        mDataBinding.llSelectMusicNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvSelectMusicList.setVisibility(View.GONE);
                    } else {
                        mDataBinding.llSelectMusicNoData.setVisibility(View.GONE);
                        // The tip appears only once at least one track is listed.
                        mDataBinding.tvSelectMusicTip.setVisibility(View.VISIBLE);
                        mDataBinding.rvSelectMusicList.setVisibility(View.VISIBLE);
                    }
                    musicAdapter.setList(listMusic);
                } else {
                    mDataBinding.llSelectMusicNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvSelectMusicList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // Only the path is used, so a tap starts playback right away with no selection step.
        pushPlay(musicAdapter.getItem(i).getPath());
    }

    /**
     * 推流播放
     *
     * @param url 路径
     */
    private void pushPlay(String url) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        //音频类型
        info.setType(101);
        Uri uri = Uri.parse(url);
        // Content URIs are passed as a Uri and anything else as a plain file path, so both
        // MediaStore and file locations can be cast.
        if (UriUtils.isContentUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(url);
        }
        mCastScreenManager.play(info);
    }
}
