/*
 * Lists the device's videos in a three-column grid and lets the user either play one or tag
 * several with a "Private" or "Public" album name and append them to a list kept through SpUtils.
 * Intent extras set it up: Flag picks the mode, Type picks which move button shows, Import makes
 * the screen close after a move, and Title fills the header. initView builds the grid and adapter,
 * then initData loads videos off the main thread into listVideo. In select mode, item clicks
 * toggle each entry's selected flag. toAlbum then copies the selected entries into listVideoSel,
 * tags them and stores them.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivityVideoAlbumBinding;

import com.google.gson.reflect.TypeToken;
import lib.kit.picker.model.MediaQuery;
import lib.kit.picker.loader.MediaLoader;

import app.data.bean.VideoEntity;

import i.a.s.b.d_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.AsyncLoader;
import sdk.basic.core.util.SpUtils;

public class VideoAlbumActivity extends BaseAc<ActivityVideoAlbumBinding> {

    /**
     * Static flag read when a load finishes; while false, the grid is hidden and the empty image
     * shown whatever the loader returned.
     */
    public static boolean hasPermission;
    public String flag;
    public Intent intent;
    /**
     * Backing list for the grid; the adapter is refreshed from it after every bulk change.
     */
    public List<VideoEntity> listVideo = new ArrayList<>();
    /**
     * Scratch list reused by toAlbum (selected entries) and toVideoPlay (the one tapped entry); it
     * is cleared at the start of each.
     */
    public List<VideoEntity> listVideoSel = new ArrayList<>();
    public boolean isSelect = false;
    public boolean isImport = false;
    public String type = "";
    public SelectVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivVideoAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These four console buttons use the activity as their click listener and are matched by
        // view id in onClickCallback.
        mDataBinding.ivVideoAlbumAllSel.setOnClickListener(this);
        mDataBinding.ivVideoAlbumCancelSel.setOnClickListener(this);
        mDataBinding.ivVideoAlbumToPublic.setOnClickListener(this);
        mDataBinding.ivVideoAlbumToPrivate.setOnClickListener(this);
        flag = getIntent().getStringExtra("Flag");
        isImport = getIntent().getBooleanExtra("Import", false);
        type = getIntent().getStringExtra("Type");
        // "Private" shows only the to-private button and "Public" only the to-public one; a null,
        // empty or other Type leaves both as the layout sets them.
        if (type != null && !TextUtils.isEmpty(type)) {
            if (type.equals("Private")) {
                mDataBinding.ivVideoAlbumToPublic.setVisibility(View.GONE);
                mDataBinding.ivVideoAlbumToPrivate.setVisibility(View.VISIBLE);
            } else if (type.equals("Public")) {
                mDataBinding.ivVideoAlbumToPublic.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoAlbumToPrivate.setVisibility(View.GONE);
            }
        }
        mDataBinding.tvVideoAlbumTitle.setText(getIntent().getStringExtra("Title"));
        mDataBinding.rvVideoAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelectVideoAdapter();
        mDataBinding.rvVideoAlbumList.setAdapter(videoAdapter);
        videoAdapter.setVideo(true);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Callers must pass a Flag extra. Any value other than these two leaves the grid empty and
        // nothing loaded.
        if (flag.equals("Album_play")) {
            mDataBinding.llVideoAlbumConsole.setVisibility(View.GONE);
            isSelect = false;
            videoAdapter.setAlbum(true);
            getAlbumPlayData();
        } else if (flag.equals("Album_import")) {
            mDataBinding.llVideoAlbumConsole.setVisibility(View.VISIBLE);
            isSelect = true;
            videoAdapter.setAlbum(false);
            getAlbumPlayData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoAlbumAllSel:
                mDataBinding.ivVideoAlbumAllSel.setVisibility(View.GONE);
                mDataBinding.ivVideoAlbumCancelSel.setVisibility(View.VISIBLE);
                // Select-all and cancel-all swap their own visibility so only one of the pair
                // shows, then push the whole list back to the adapter to redraw the check marks.
                for (int i = 0; i < listVideo.size(); i++) {
                    listVideo.get(i).setSelected(true);
                }
                videoAdapter.setList(listVideo);
                break;
            case R.id.ivVideoAlbumCancelSel:
                mDataBinding.ivVideoAlbumAllSel.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoAlbumCancelSel.setVisibility(View.GONE);
                for (int i = 0; i < listVideo.size(); i++) {
                    listVideo.get(i).setSelected(false);
                }
                videoAdapter.setList(listVideo);
                break;
            case R.id.ivVideoAlbumToPrivate:
                toAlbum("Private");
                break;
            case R.id.ivVideoAlbumToPublic:
                toAlbum("Public");
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In select mode a tap only flips that entry's flag and redraws. Otherwise the tap opens
        // the player with that single video.
        if (isSelect) {
            if (videoAdapter.getItem(position).isSelected()) {
                videoAdapter.getItem(position).setSelected(false);
            } else {
                videoAdapter.getItem(position).setSelected(true);
            }
            videoAdapter.notifyDataSetChanged();
        } else {
            toVideoPlay(videoAdapter.getItem(position));
        }
    }

    /**
     * Loads all videos on a background task. doBackground hands the loader's list to result.a, and
     * accept then maps each item into a new unselected VideoEntity with an empty album. Entries
     * are appended to listVideo without clearing it first.
     */
    private void getAlbumPlayData() {
        AsyncLoader.execute(new AsyncLoader.LoadCallback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> result) {
                if (hasPermission) {
                    // An empty result and a missing permission end in the same state: grid hidden,
                    // no-data image shown.
                    if (result.size() > 0) {
                        for (SelectMediaEntity e : result) {
                            VideoEntity videoBean = new VideoEntity();
                            videoBean.setPath(e.getPath());
                            videoBean.setDuration(e.getDuration());
                            videoBean.setAlbum("");
                            videoBean.setSelected(false);
                            listVideo.add(videoBean);
                        }
                        videoAdapter.setList(listVideo);
                    } else {
                        mDataBinding.rvVideoAlbumList.setVisibility(View.GONE);
                        mDataBinding.ivVideoAlbumNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.rvVideoAlbumList.setVisibility(View.GONE);
                    mDataBinding.ivVideoAlbumNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(d_2<List<SelectMediaEntity>> result) {
                result.a(MediaLoader.loadMedia(mContext, MediaQuery.MediaType.VIDEO));
            }
        });
    }

    private void setFalse() {
        for (int i = 0; i < listVideo.size(); i++) {
            listVideo.get(i).setSelected(false);
        }
        videoAdapter.setList(listVideo);
    }

    /**
     * Example: with five listed videos, two selected, and three already stored, the two get this
     * album name and the store then holds five. With nothing stored yet, or a null read, only the
     * two are written.
     */
    private void toAlbum(String select) {
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).isSelected()) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                // listVideoSel holds the same objects as listVideo, so clearing selected here also
                // clears them in the grid's list; setFalse then redraws it.
                listVideoSel.get(i).setAlbum(select);
                listVideoSel.get(i).setSelected(false);
            }
            List<VideoEntity> videoEntityList = SpUtils.getList(mContext, new TypeToken<List<VideoEntity>>() {
            }.getType());
            if (videoEntityList != null && videoEntityList.size() > 0) {
                videoEntityList.addAll(listVideoSel);
                SpUtils.putList(mContext, videoEntityList, new TypeToken<List<VideoEntity>>() {
                }.getType());
                setFalse();
            } else {
                SpUtils.putList(mContext, listVideoSel, new TypeToken<List<VideoEntity>>() {
                }.getType());
                setFalse();
            }
            // In import mode the screen finishes right after storing, and the success toast is
            // still shown.
            if (isImport) {
                finish();
            }
            ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    private void toVideoPlay(VideoEntity bean) {
        listVideoSel.clear();
        listVideoSel.add(bean);
        intent = new Intent(mContext, VideoPlayActivity.class);
        // The player receives a one-element list under the "List" extra, the same key that
        // VideoCutActivity reads.
        intent.putExtra("List", (Serializable) listVideoSel);
        startActivity(intent);
    }
}
