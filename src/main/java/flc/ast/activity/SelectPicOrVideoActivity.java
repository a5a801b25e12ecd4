/*
 * Lets the user pick pictures or videos from the device and either hands the choice to a tool
 * screen or casts it. The Flag and Class extras read in initView choose between the picture and
 * video grids and decide where confirming leads. initData then starts an async media load that
 * fills listPic or listVideo, but only when hasPermission is true. Tapping a grid item flips that
 * entity's selected flag and mirrors its path into listShow, the horizontal preview strip. The
 * confirm button copies the selected entities into listPicSel or listVideoSel and sends them under
 * the "List" extra, while tvSelectPro casts the first previewed path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.adapter.SelectShowAdapter;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectPicOrVideoBinding;

import g.p.b.a.CastScreenManager;
import lib.kit.picker.loader.MediaLoader;
import lib.kit.picker.model.MediaQuery;

import app.data.entity.PicEntity;
import app.data.bean.VideoEntity;

import i.a.s.b.d_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.AsyncLoader;
import p.b.e.i.UriUtils;

public class SelectPicOrVideoActivity extends BaseAc<ActivitySelectPicOrVideoBinding> {

    /**
     * These are the full grid sources, and each entity's selected flag is the selection state that
     * gotoPicClass and gotoVideoClass read on confirm.
     */
    public List<PicEntity> listPic = new ArrayList<>();
    public List<PicEntity> listPicSel = new ArrayList<>();
    public List<VideoEntity> listVideo = new ArrayList<>();
    public List<VideoEntity> listVideoSel = new ArrayList<>();
    /**
     * Holds the paths shown in the preview strip in tap order; it backs showAdapter, and its first
     * entry is what tvSelectPro casts.
     */
    public List<String> listShow = new ArrayList<>();
    public CastScreenManager mCastScreenManager;
    public SelectPicAdapter picAdapter;
    public SelectVideoAdapter videoAdapter;
    public SelectShowAdapter showAdapter;
    public String flag;
    public String className;
    public Intent intent;
    /**
     * Read from the Again extra; when true, the video selection is returned through setResult
     * instead of opening the tool screen.
     */
    public boolean again = false;
    /**
     * Index of the last item selected in single-select mode, shared by both grids; it starts at 0,
     * so the first single-select tap clears item 0.
     */
    public int oldposition;
    /**
     * Static, so one value is shared by every instance; while it is false, the load callbacks drop
     * the loaded media.
     */
    public static boolean hasPermission = false;
    /**
     * True only for Pro_picture, where picture taps add to the selection instead of replacing it.
     */
    public boolean isMore = false;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic_or_video;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivSelectBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelectRight.setOnClickListener(this);
        mDataBinding.tvSelectPro.setOnClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
        // Flag and Class must be present, because equals is called on them directly here and in
        // initData.
        flag = getIntent().getStringExtra("Flag");
        className = getIntent().getStringExtra("Class");
        again = getIntent().getBooleanExtra("Again", false);
        if (className.equals("Pro_picture")) {
            isMore = true;
            mDataBinding.tvSelectRight.setVisibility(View.GONE);
        } else {
            isMore = false;
            mDataBinding.tvSelectRight.setVisibility(View.VISIBLE);
        }
        // This check runs second and sets tvSelectRight again, so that button ends up gone only
        // for Pro_video and visible for every other class, Pro_picture included; tvSelectPro shows
        // only for Pro_video.
        if (className.equals("Pro_video")) {
            mDataBinding.tvSelectRight.setVisibility(View.GONE);
            mDataBinding.tvSelectPro.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvSelectRight.setVisibility(View.VISIBLE);
            mDataBinding.tvSelectPro.setVisibility(View.GONE);
        }
        // The preview strip scrolls sideways, and its item taps reach onItemClickCallback on this
        // same activity.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSelectShowList.setLayoutManager(manager);
        showAdapter = new SelectShowAdapter();
        mDataBinding.rvSelectShowList.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Both grids use three columns; a Flag other than Picture or Video leaves the grid with no
        // adapter.
        mDataBinding.rvSelectList.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (flag.equals("Picture")) {
            mDataBinding.tvSelectTitle.setText(getResources().getString(R.string.select_picture_title));
            picAdapter = new SelectPicAdapter();
            mDataBinding.rvSelectList.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener(this);
            getSysPicture();
            mDataBinding.tvSelectShowText.setText(getResources().getString(R.string.select_text_pic));
        } else if (flag.equals("Video")) {
            mDataBinding.tvSelectTitle.setText(getResources().getString(R.string.select_video_title));
            videoAdapter = new SelectVideoAdapter();
            mDataBinding.rvSelectList.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(this);
            videoAdapter.setVideo(true);
            getSysVideo();
            mDataBinding.tvSelectShowText.setText(getResources().getString(R.string.select_text_video));
        }
    }

    private void getSysPicture() {
        AsyncLoader.execute(new AsyncLoader.LoadCallback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(final d_2<List<SelectMediaEntity>> result) {
                // Loads the device photos in the background; the list passed to result.a is what
                // accept then receives.
                result.a(MediaLoader.loadMedia(mContext, MediaQuery.MediaType.PHOTO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // With hasPermission false, the list is dropped and the grid stays empty.
                // Otherwise each path becomes an unselected PicEntity with an empty name, appended
                // to listPic.
                if (hasPermission) {
                    for (SelectMediaEntity entity : list) {
                        PicEntity picEntity = new PicEntity();
                        picEntity.setPath(entity.getPath());
                        picEntity.setName("");
                        picEntity.setSelected(false);
                        listPic.add(picEntity);
                    }
                    picAdapter.setList(listPic);
                }
            }
        });
    }

    private void getSysVideo() {
        AsyncLoader.execute(new AsyncLoader.LoadCallback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(final d_2<List<SelectMediaEntity>> result) {
                // Same flow as getSysPicture, but with VIDEO media and each item's duration copied
                // onto its VideoEntity.
                result.a(MediaLoader.loadMedia(mContext, MediaQuery.MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (hasPermission) {
                    for (SelectMediaEntity entity : list) {
                        VideoEntity videoEntity = new VideoEntity();
                        videoEntity.setPath(entity.getPath());
                        videoEntity.setDuration(entity.getDuration());
                        videoEntity.setName("");
                        videoEntity.setSelected(false);
                        listVideo.add(videoEntity);
                    }
                    videoAdapter.setList(listVideo);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSelectRight:
                // Four Tool_ names take the video selection and three classes take the picture
                // selection; a class not listed here makes the button do nothing.
                if (className.equals("Tool_Cut")) {
                    gotoVideoClass(VideoCutActivity.class);
                } else if (className.equals("Tool_Split")) {
                    gotoVideoClass(VideoSplitActivity.class);
                } else if (className.equals("Tool_filter")) {
                    gotoVideoClass(VideoFilterActivity.class);
                } else if (className.equals("Tool_text")) {
                    gotoVideoClass(VideoTextActivity.class);
                } else if (className.equals("Tool_extract")) {
                    gotoPicClass(TextExtractionActivity.class);
                } else if (className.equals("Tool_nine")) {
                    gotoPicClass(PicNineActivity.class);
                } else if (className.equals("Pro_picture")) {
                    gotoPicClass(ProPictureActivity.class);
                }
                break;
            case R.id.tvSelectPro:
                // Casts only the first path in listShow; in video mode a tap replaces the strip,
                // so it then holds at most one path.
                if (listShow.size() > 0) {
                    pushPlay(listShow.get(0));
                } else {
                    ToastUtils.showShort("请选择视频");
                }
                break;
        }
    }

    private void gotoPicClass(Class<?> cls) {
        // Collects selected pictures in grid order, not tap order: selecting item 4 and then item
        // 1 sends item 1 first.
        for (int i = 0; i < listPic.size(); i++) {
            if (listPic.get(i).isSelected()) {
                listPicSel.add(listPic.get(i));
            }
        }
        if (listPicSel.size() > 0) {
            // The list travels as a Serializable extra, so PicEntity has to be serializable for
            // the launch to succeed; this screen then finishes.
            intent = new Intent(mContext, cls);
            intent.putExtra("List", (Serializable) listPicSel);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_picture));
        }
    }

    private void gotoVideoClass(Class<?> cls) {
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).isSelected()) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        if (listVideoSel.size() > 0) {
            // With "Again", cls is unused and the list goes back to the caller.
            if (again) {
                intent = new Intent();
                intent.putExtra("List", (Serializable) listVideoSel);
                setResult(RESULT_OK, intent);
            } else {
                intent = new Intent(mContext, cls);
                intent.putExtra("List", (Serializable) listVideoSel);
                startActivity(intent);
            }
            finish();
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (adapter == picAdapter) {
            // Multi-select: each tap toggles the item and adds or removes its path, so the strip
            // keeps tap order.
            if (isMore) {
                if (picAdapter.getItem(position).isSelected()) {
                    picAdapter.getItem(position).setSelected(false);
                    removeShowList(picAdapter.getItem(position).getPath());
                } else {
                    picAdapter.getItem(position).setSelected(true);
                    addShowList(picAdapter.getItem(position).getPath());
                }
            } else {
                // Single-select: with item 2 selected, tapping item 5 unselects item 2, selects
                // item 5 and leaves listShow as just the path of item 5; tapping item 5 again
                // empties the strip.
                if (picAdapter.getItem(position).isSelected()) {
                    picAdapter.getItem(position).setSelected(false);
                    removeShowList(picAdapter.getItem(position).getPath());
                } else {
                    picAdapter.getItem(oldposition).setSelected(false);
                    oldposition = position;
                    picAdapter.getItem(position).setSelected(true);
                    listShow.clear();
                    addShowList(picAdapter.getItem(position).getPath());
                }
            }
            // The whole grid is refreshed because up to two rows change.
            picAdapter.notifyDataSetChanged();
        } else if (adapter == videoAdapter) {
            // Videos always follow the single-select rule, whatever isMore is.
            if (videoAdapter.getItem(position).isSelected()) {
                videoAdapter.getItem(position).setSelected(false);
                removeShowList(videoAdapter.getItem(position).getPath());
            } else {
                videoAdapter.getItem(oldposition).setSelected(false);
                oldposition = position;
                videoAdapter.getItem(position).setSelected(true);
                listShow.clear();
                addShowList(videoAdapter.getItem(position).getPath());
            }
            videoAdapter.notifyDataSetChanged();
        } else if (adapter == showAdapter) {
            // The delete listener is attached on this tap. The first tap on a preview item only
            // arms its delete icon; the position is read again when the icon is tapped, since
            // scrolling may have bound this row to another entry by then.
            ImageView iv = v.findViewById(R.id.ivSelectShowItemDelete);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = mDataBinding.rvSelectShowList.getChildAdapterPosition(mDataBinding.rvSelectShowList.findContainingItemView(v));
                    if (flag.equals("Picture")) {
                        for (int i = 0; i < listPic.size(); i++) {
                            // Matching is by path, so every grid entry with that path becomes
                            // unselected.
                            if (showAdapter.getItem(position).equals(listPic.get(i).getPath())) {
                                listPic.get(i).setSelected(false);
                            }
                        }
                        picAdapter.notifyDataSetChanged();
                    } else if (flag.equals("Video")) {
                        for (int i = 0; i < listVideo.size(); i++) {
                            if (showAdapter.getItem(position).equals(listVideo.get(i).getPath())) {
                                listVideo.get(i).setSelected(false);
                            }
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                    // Calls remove(int), so it removes by index, not by value. The strip hides once
                    // the list is empty.
                    listShow.remove(position);
                    showAdapter.setList(listShow);
                    mDataBinding.llSelectShow.setVisibility(listShow.isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    private void pushPlay(String vUrl) {
        LelinkPlayerInfo mPlayerInfo = new LelinkPlayerInfo();
        mPlayerInfo.setType(102);
        Uri uri = Uri.parse(vUrl);
        // A content URI goes to setLocalUri; anything else, such as a file path, is passed as a
        // local path string.
        if (UriUtils.isContentUri(uri)) {
            mPlayerInfo.setLocalUri(uri);
        } else {
            mPlayerInfo.setLocalPath(vUrl);
        }
        // Playback goes through the CastScreenManager instance taken in initView.
        mCastScreenManager.play(mPlayerInfo);
    }

    private void addShowList(String item) {
        listShow.add(item);
        // The whole list is handed to the adapter again on every change, and adding always shows
        // the strip.
        showAdapter.setList(listShow);
        mDataBinding.llSelectShow.setVisibility(View.VISIBLE);
    }

    private void removeShowList(String item) {
        // Calls remove(Object), which drops only the first path equal to item.
        listShow.remove(item);
        showAdapter.setList(listShow);
        if (listShow.size() > 0) {
            mDataBinding.llSelectShow.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llSelectShow.setVisibility(View.GONE);
        }
    }
}
