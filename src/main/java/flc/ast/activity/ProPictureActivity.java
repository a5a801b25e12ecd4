/*
 * Shows pictures from the passed list in a three-column grid and casts the one the user taps.
 * initView reads the "List" extra and builds the adapter in its pro mode. initData clears every
 * selection flag and shows the list. Each tap then moves the single selection and casts that
 * picture at once.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.ActivityProPictureBinding;

import g.p.b.a.CastScreenManager;

import app.data.entity.PicEntity;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.UriUtils;

public class ProPictureActivity extends BaseAc<ActivityProPictureBinding> {

    public SelectPicAdapter picAdapter;
    public CastScreenManager mCastScreenManager;
    public List<PicEntity> listPic = new ArrayList<>();
    /**
     * Index of the last tapped item; it starts at 0, which does no harm because initData clears
     * every flag.
     */
    public int oldposition;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_picture;
    }

    @Override
    public void initData() {
        // Runs after initView has replaced listPic with the extra and created picAdapter; the
        // extra must be present, since listPic.size() is read here.
        for (int i = 0; i < listPic.size(); i++) {
            listPic.get(i).setSelected(false);
        }
        picAdapter.setList(listPic);
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivProPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCastScreenManager = CastScreenManager.getInstance();

        listPic = (List<PicEntity>) getIntent().getSerializableExtra("List");

        mDataBinding.rvProPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelectPicAdapter();
        mDataBinding.rvProPictureList.setAdapter(picAdapter);
        picAdapter.setPro(true);
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old index first means that tapping the selected item again leaves it
        // selected and casts it again.
        picAdapter.getItem(oldposition).setSelected(false);
        oldposition = position;
        picAdapter.getItem(position).setSelected(true);
        pushPlay(picAdapter.getItem(position).getPath());
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Same Uri-or-path choice as in ProDrawActivity, with type 103.
     */
    private void pushPlay(String filePath) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(103);
        Uri uri = Uri.parse(filePath);
        if (UriUtils.isContentUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(filePath);
        }
        mCastScreenManager.play(lelinkPlayerInfo);
    }
}
