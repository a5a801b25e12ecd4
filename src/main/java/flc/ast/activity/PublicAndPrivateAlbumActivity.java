/*
 * Shows the videos of one album, "Public" or "Private", chosen by the "Flag" extra, in a
 * three-column grid, and lets the user play, import, delete or move them to the other album. Every
 * video of both albums sits in one list kept through SpUtils. getData reads that list, keeps the
 * entries whose album field matches, and feeds them to the adapter through listVideo. onResume
 * calls it again, so the grid reloads after the import or play screens. Selection mode (isSelect)
 * turns item taps into toggles of each entity's selected flag, which deleteVideo and toAlbum scan
 * to build listVideoSel before they rewrite the stored list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivityPublicAndPrivateAlbumBinding;

import com.google.gson.reflect.TypeToken;

import app.data.bean.VideoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import sdk.basic.core.util.SpUtils;

/**
 * listVideo holds only the current album's entities and backs the adapter. listVideoSel is a
 * scratch list that delete, move and play each clear and refill. flag keeps the "Flag" extra for
 * the whole life of the screen.
 */
public class PublicAndPrivateAlbumActivity extends BaseAc<ActivityPublicAndPrivateAlbumBinding> {
    /**
     * 判断是否获取到了存储权限
     */
    public static boolean hasPermission;
    /**
     * 适配器
     */
    public SelectVideoAdapter videoAdapter;
    /**
     * 视频列表
     */
    public List<VideoEntity> listVideo = new ArrayList<>();
    /**
     * 选中的视频列表
     */
    public List<VideoEntity> listVideoSel = new ArrayList<>();
    /**
     * intent
     */
    public Intent intent;
    /**
     * 传递数据
     */
    public String flag;
    /**
     * 判断是否处于选择状态
     */
    public boolean isSelect = false;

    @Override
    public int onCreate() {
        return R.layout.activity_public_and_private_album;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(PublicAndPrivateAlbumActivity.this, mDataBinding.container);
        mDataBinding.ivVideoPAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //添加视频
        mDataBinding.ivVideoPAlbumAdd.setOnClickListener(this);
        //打开或者关闭选择窗口
        mDataBinding.tvVideoPAlbumSelect.setOnClickListener(this);
        mDataBinding.tvVideoPAlbumCancel.setOnClickListener(this);
        //选择或者取消选择视频
        mDataBinding.ivVideoPAlbumAllSel.setOnClickListener(this);
        mDataBinding.ivVideoPAlbumCancelSel.setOnClickListener(this);
        //移动至或者删除视频
        mDataBinding.ivVideoPAlbumToPublic.setOnClickListener(this);
        mDataBinding.ivVideoPAlbumToPrivate.setOnClickListener(this);
        mDataBinding.ivVideoPAlbumDelete.setOnClickListener(this);
        //接受传递过来的数据
        flag = getIntent().getStringExtra("Flag");
        // Only "Public_album" and "Private_album" are handled below. Any other flag leaves the
        // list unloaded and both move buttons at their layout defaults.
        String title = getIntent().getStringExtra("Title");
        mDataBinding.tvVideoPAlbumTitle.setText(title);
        //视频列表
        mDataBinding.rvVideoPAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelectVideoAdapter();
        mDataBinding.rvVideoPAlbumList.setAdapter(videoAdapter);
        videoAdapter.setVideo(true);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        isSelect = false;
        // The adapter's album flag is always the inverse of selection mode (see selectOrcancel),
        // so it starts true here with isSelect false.
        videoAdapter.setAlbum(true);
        // Only the button that moves videos to the other album is shown. The current album has no
        // move-to-itself action.
        if (flag.equals("Public_album")) {
            //屏蔽移动至公开，显示移动至私密
            mDataBinding.ivVideoPAlbumToPublic.setVisibility(View.GONE);
            mDataBinding.ivVideoPAlbumToPrivate.setVisibility(View.VISIBLE);
            //获取公开视频数据
            getData("Public");
        } else if (flag.equals("Private_album")) {
            //屏蔽移动至私密，显示移动至公开
            mDataBinding.ivVideoPAlbumToPublic.setVisibility(View.VISIBLE);
            mDataBinding.ivVideoPAlbumToPrivate.setVisibility(View.GONE);
            //获取私密视频数据
            getData("Private");
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPAlbumAdd: {
                //打开添加视频页面
                VideoAlbumActivity.hasPermission = true;
                // The "Type" extra names this album's stored value. onResume reloads the list when
                // this screen returns, so videos stored meanwhile appear without further code
                // here.
                intent = new Intent(mContext, VideoAlbumActivity.class);
                intent.putExtra("Flag", "Album_import");
                intent.putExtra("Title", getResources().getString(R.string.title_album_import));
                intent.putExtra("Import", true);
                if (flag.equals("Private_album")) {
                    intent.putExtra("Type", "Private");
                } else if (flag.equals("Public_album")) {
                    intent.putExtra("Type", "Public");
                }
                startActivity(intent);
                break;
            }
            case R.id.tvVideoPAlbumSelect: {
                //打开选择窗口
                selectOrcancel(mDataBinding.ivVideoPAlbumAdd, mDataBinding.tvVideoPAlbumSelect, mDataBinding.tvVideoPAlbumCancel, mDataBinding.llVideoPAlbumConsole, true);
                // selectOrcancel hides its first two views and shows the last two, so argument
                // order sets the direction. Entering selection hides add and select and shows
                // cancel and the console bar.
                break;
            }
            case R.id.tvVideoPAlbumCancel: {
                //关闭选择窗口
                selectOrcancel(mDataBinding.tvVideoPAlbumCancel, mDataBinding.llVideoPAlbumConsole, mDataBinding.ivVideoPAlbumAdd, mDataBinding.tvVideoPAlbumSelect, false);
                // The same views in reverse order restore add and select and leave selection mode.
                // Entities keep any selected flags they had.
                break;
            }
            case R.id.ivVideoPAlbumAllSel: {
                //选择全部视频
                allOrnoall(mDataBinding.ivVideoPAlbumAllSel, mDataBinding.ivVideoPAlbumCancelSel, true);
                // allOrnoall hides the tapped button and shows its partner, so "all" and "none"
                // swap places after each tap.
                break;
            }
            case R.id.ivVideoPAlbumCancelSel: {
                //取消选择全部视频
                allOrnoall(mDataBinding.ivVideoPAlbumCancelSel, mDataBinding.ivVideoPAlbumAllSel, false);
                break;
            }
            case R.id.ivVideoPAlbumDelete: {
                //删除选中的视频
                deleteVideo();
                break;
            }
            case R.id.ivVideoPAlbumToPublic: {
                //移动至公开
                toAlbum("Public");
                break;
            }
            case R.id.ivVideoPAlbumToPrivate: {
                //移动至私密
                toAlbum("Private");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // A tap plays the video in normal mode. In selection mode it only flips the entity's
        // selected flag, and deleteVideo and toAlbum later read that flag.
        if (!isSelect) {
            //跳转视频播放页面
            toVideoPlay(i);
        } else {
            if (videoAdapter.getItem(i).isSelected()) {
                videoAdapter.getItem(i).setSelected(false);
            } else {
                videoAdapter.getItem(i).setSelected(true);
            }
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume keeps the grid in step with the stored list after other
        // screens change it.
        super.onResume();
        //重新获取数据
        reGetData();
    }

    /**
     * 重新获取数据
     */
    private void reGetData() {
        if (flag.equals("Public_album")) {
            //获取公开视频数据
            getData("Public");
        } else if (flag.equals("Private_album")) {
            //获取私密视频数据
            getData("Private");
        }
    }

    /**
     * 删除选中的视频
     */
    private void deleteVideo() {
        //防止短时间内重复删除
        mDataBinding.ivVideoPAlbumDelete.setEnabled(false);
        // The selection is rebuilt from the entities' flags on each delete, so earlier contents of
        // listVideoSel never leak in.
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).isSelected()) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        // The stored list is read fresh and holds both albums. Only matching entries are removed
        // before the whole list is written back.
        List<VideoEntity> listSP = SpUtils.getList(mContext, new TypeToken<List<VideoEntity>>() {
        }.getType());
        // With nothing selected, nothing is stored, the button is re-enabled and a toast explains
        // why.
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                for (int j = 0; j < listSP.size(); j++) {
                    // Each selected video removes one stored entry whose path and album both
                    // match, so the same path kept in the other album, or imported twice,
                    // survives this delete.
                    if (listSP.get(j).getPath().equals(listVideoSel.get(i).getPath()) && listSP.get(j).getAlbum().equals(listVideoSel.get(i).getAlbum())) {
                        // Breaking right after remove(j) stops the inner loop before the shifted
                        // indices matter. One selected entity removes at most one stored entry.
                        listSP.remove(j);
                        break;
                    }
                }
            }
            SpUtils.putList(mContext, listSP, new TypeToken<List<VideoEntity>>() {
            }.getType());
            // The selected entries are the very objects taken from listVideo, so removeAll drops
            // them from the grid's list without a reload.
            listVideo.removeAll(listVideoSel);
            videoAdapter.setList(listVideo);
            //恢复删除按钮点击
            mDataBinding.ivVideoPAlbumDelete.setEnabled(true);
            // The empty picture replaces the grid once the last video of this album is deleted.
            if (listVideo.size() > 0) {
                mDataBinding.ivVideoPAlbumNoData.setVisibility(View.GONE);
                mDataBinding.rvVideoPAlbumList.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.ivVideoPAlbumNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvVideoPAlbumList.setVisibility(View.GONE);
            }
        } else {
            //恢复删除按钮点击
            mDataBinding.ivVideoPAlbumDelete.setEnabled(true);
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    /**
     * 移动至私密或者公开
     *
     * @param flag 目标相册
     */
    private void toAlbum(String flag) {
        //选中的视频
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).isSelected()) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        List<VideoEntity> listSP;
        // Example: in the public album with two videos selected, both get album "Private" and lose
        // their selection. updateSP then flips the stored copies and reloads "Public", so the two
        // vanish from this grid.
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                // This changes only the in-memory entities. The stored list changes only through
                // updateSP below.
                listVideoSel.get(i).setAlbum(flag);
                listVideoSel.get(i).setSelected(false);
            }
            listSP = SpUtils.getList(mContext, new TypeToken<List<VideoEntity>>() {
            }.getType());
            // When the stored list is null or empty, nothing is written and no toast is shown.
            if (listSP != null && listSP.size() > 0) {
                // this.flag is the album being viewed. The parameter flag is the target album and
                // is already set on the entities above.
                if (this.flag.equals("Public_album")) {
                    updateSP(listSP, listVideoSel, "Public", "Private");
                } else if (this.flag.equals("Private_album")) {
                    updateSP(listSP, listVideoSel, "Private", "Public");
                }
            }
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }

    }

    /**
     * 更新本地存储
     *
     * @param listSP       本地保存的视频列表
     * @param listVideoSel 选中的视频列表
     * @param flag1        原相册
     * @param flag2        目标相册
     */
    private void updateSP(List<VideoEntity> listSP, List<VideoEntity> listVideoSel, String flag1, String flag2) {
        // Entries are matched by path, and only those still in the source album are flipped. A
        // copy of the same path already in the target album stays as it is.
        for (int i = 0; i < listSP.size(); i++) {
            for (int j = 0; j < listVideoSel.size(); j++) {
                if (listSP.get(i).getPath().equals(listVideoSel.get(j).getPath())) {
                    if (listSP.get(i).getAlbum().equals(flag1)) {
                        listSP.get(i).setAlbum(flag2);
                    }
                }
            }
        }
        SpUtils.putList(mContext, listSP, new TypeToken<List<VideoEntity>>() {
        }.getType());
        //重新获取数据
        getData(flag1);
        ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
    }

    /**
     * 跳转视频播放页面
     *
     * @param pos 视频位置
     */
    private void toVideoPlay(int pos) {
        // The player gets a one-element list holding the tapped video. The cast works because
        // listVideoSel is an ArrayList, which is Serializable.
        listVideoSel.clear();
        listVideoSel.add(listVideo.get(pos));
        intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("List", (Serializable) listVideoSel);
        startActivity(intent);
    }

    /**
     * 获取公开或者私密视频数据
     *
     * @param flag 相册类型
     */
    private void getData(String flag) {
        // listVideo is cleared first, so each call replaces the grid's contents instead of
        // appending.
        listVideo.clear();
        List<VideoEntity> listSP = SpUtils.getList(mContext, new TypeToken<List<VideoEntity>>() {
        }.getType());
        // No stored videos at all means the empty picture, whichever album is asked for.
        if (listSP == null || listSP.size() <= 0) {
            //显示空数据
            mDataBinding.rvVideoPAlbumList.setVisibility(View.GONE);
            mDataBinding.ivVideoPAlbumNoData.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < listSP.size(); i++) {
                // The album match is an exact, case-sensitive string compare against "Public" or
                // "Private".
                if (listSP.get(i).getAlbum().equals(flag)) {
                    listVideo.add(listSP.get(i));
                }
            }
            //显示列表或空数据
            if (listVideo.size() > 0) {
                mDataBinding.rvVideoPAlbumList.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoPAlbumNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvVideoPAlbumList.setVisibility(View.GONE);
                mDataBinding.ivVideoPAlbumNoData.setVisibility(View.VISIBLE);
            }
            videoAdapter.setList(listVideo);
        }
    }

    /**
     * 打开或者关闭选择窗口
     */
    private void selectOrcancel(View view1, View view2, View view3, View view4, boolean isSelect) {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.VISIBLE);
        view4.setVisibility(View.VISIBLE);
        // This sets the field, not the parameter that shadows it, and onItemClickCallback reads
        // the field to decide between play and toggle.
        this.isSelect = isSelect;
        // The adapter is put out of album mode while selecting, then fully rebound so every cell
        // redraws.
        videoAdapter.setAlbum(!isSelect);
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * 选择或者取消选择全部视频
     *
     * @param view1    要隐藏的按钮
     * @param view2    要显示的按钮
     * @param isSelect 是否选中
     */
    private void allOrnoall(View view1, View view2, boolean isSelect) {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        // Every entity in the current album gets the same flag, and setList rebinds the grid to
        // show the change.
        for (int i = 0; i < listVideo.size(); i++) {
            listVideo.get(i).setSelected(isSelect);
        }
        videoAdapter.setList(listVideo);
    }
}
