/*
 * Runs a drawing board whose picture can be cast to a screen. initView wires the buttons, the size
 * seek bar and two horizontal colour pickers, one for paint and one for the board background.
 * initData then fills both pickers and applies their first swatch and the starting width to the
 * drawing view. Tool buttons swap the console row for one panel and back buttons swap it back,
 * while the clear button toggles the eraser. The cast button snapshots the drawing view to a PNG
 * file and casts that file through the shared cast manager once the save reports success.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawColorAdapter;
import flc.ast.databinding.ActivityProDrawBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import g.p.b.a.CastScreenManager;

import app.data.bean.ColorSwatch;

import i.a.s.b.d_2;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.AsyncLoader;
import p.b.e.i.PathUtils;
import p.b.e.i.UriUtils;

public class ProDrawActivity extends BaseAc<ActivityProDrawBinding> {

    /**
     * Shared cast manager instance, fetched in initView and used by pushPlay.
     */
    public CastScreenManager mCastScreenManager;
    public List<ColorSwatch> listPaint = new ArrayList<>();
    public List<ColorSwatch> listBoard = new ArrayList<>();
    public DrawColorAdapter mPaintAdapter;
    public DrawColorAdapter mBoardAdapter;
    /**
     * Index of the selected paint swatch; it starts at 0 to match the swatch created selected in
     * getPaintData.
     */
    public int mPaintPosition = 0;
    /**
     * Same role for the board swatches, also starting at the one created selected.
     */
    public int mBoardPosition = 0;
    /**
     * Stroke width applied in initData; the seek bar later replaces it with progress * 2 + 5.
     */
    public int paintWidth = 12;
    /**
     * Mirrors the eraser state and the clear icon; every path that changes one of the three sets
     * all of them together.
     */
    public boolean isClear = false;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_draw;
    }

    @Override
    public void initData() {
        // Depends on both adapters created in initView, so initView must run first, and both lists
        // must be non-empty because item 0 is read.
        getPaintData();
        // Color.parseColor throws on a malformed string, so every swatch colour must be a valid
        // hex colour value.
        mDataBinding.drawPaintView.setColor(Color.parseColor(listPaint.get(0).getColor()));
        mDataBinding.drawPaintView.setWidth(paintWidth);
        mPaintAdapter.setList(listPaint);

        getBoardData();
        mDataBinding.drawPaintView.setBackgroundColor(Color.parseColor(listBoard.get(0).getColor()));
        mBoardAdapter.setList(listBoard);
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivProDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvProDrawPro.setOnClickListener(this);
        mDataBinding.ivProDrawSize.setOnClickListener(this);
        mDataBinding.ivProDrawSizeBack.setOnClickListener(this);
        mDataBinding.ivProDrawColor.setOnClickListener(this);
        mDataBinding.ivProDrawColorBack.setOnClickListener(this);
        mDataBinding.ivProDrawColorBg.setOnClickListener(this);
        mDataBinding.ivProDrawColorBgBack.setOnClickListener(this);
        mDataBinding.ivProDrawClear.setOnClickListener(this);

        mCastScreenManager = CastScreenManager.getInstance();

        mDataBinding.sbProDrawSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the bar linearly to a width: progress 0 gives 5 and progress 10 gives 25,
                // so widths set from the bar are always odd.
                paintWidth = progress * 2 + 5;
                mDataBinding.drawPaintView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Both pickers report clicks to onItemClickCallback, which tells them apart by adapter
        // identity.
        mDataBinding.rvProDrawColorList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPaintAdapter = new DrawColorAdapter();
        mDataBinding.rvProDrawColorList.setAdapter(mPaintAdapter);
        mPaintAdapter.setOnItemClickListener(this);

        mDataBinding.rvProDrawColorBgList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBoardAdapter = new DrawColorAdapter();
        mDataBinding.rvProDrawColorBgList.setAdapter(mBoardAdapter);
        mBoardAdapter.setOnItemClickListener(this);
    }

    private void getPaintData() {
        // Only the first swatch starts selected, matching mPaintPosition 0.
        listPaint.add(new ColorSwatch("#282828", true));
        listPaint.add(new ColorSwatch("#FFFFFF", false));
        listPaint.add(new ColorSwatch("#FF5D5D", false));
        listPaint.add(new ColorSwatch("#AAEA52", false));
        listPaint.add(new ColorSwatch("#3BB2D7", false));
        listPaint.add(new ColorSwatch("#AB21C4", false));
    }

    private void getBoardData() {
        // Only the first board swatch starts selected, matching mBoardPosition 0.
        listBoard.add(new ColorSwatch("#FFFFFF", true));
        listBoard.add(new ColorSwatch("#151515", false));
        listBoard.add(new ColorSwatch("#47B7AB", false));
        listBoard.add(new ColorSwatch("#08136B", false));
        listBoard.add(new ColorSwatch("#3BB2D7", false));
        listBoard.add(new ColorSwatch("#694213", false));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mPaintAdapter) {
            // The old selection is cleared before the new one is set, so tapping the
            // already-selected swatch leaves it selected.
            mPaintAdapter.getItem(mPaintPosition).setSelected(false);
            mPaintAdapter.getItem(position).setSelected(true);
            mPaintPosition = position;
            // A full refresh redraws both the old and the new swatch, since two items changed.
            mPaintAdapter.notifyDataSetChanged();
            mDataBinding.drawPaintView.setColor(Color.parseColor(mPaintAdapter.getItem(position).getColor()));
            // Picking a paint colour turns the eraser off, with isClear and the clear icon.
            mDataBinding.drawPaintView.setEraser(false);
            isClear = false;
            mDataBinding.ivProDrawClear.setImageResource(R.drawable.iv_pro_draw_clear_off);
        } else if (adapter == mBoardAdapter) {
            mBoardAdapter.getItem(mBoardPosition).setSelected(false);
            mBoardAdapter.getItem(position).setSelected(true);
            mBoardPosition = position;
            mBoardAdapter.notifyDataSetChanged();
            // Changing the board colour leaves the eraser state and the paint colour as they are.
            mDataBinding.drawPaintView.setBackgroundColor(Color.parseColor(mBoardAdapter.getItem(position).getColor()));
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivProDrawClear:
                // Toggles the eraser, keeping isClear, the icon and the drawing view in step.
                if (isClear) {
                    isClear = false;
                    mDataBinding.ivProDrawClear.setImageResource(R.drawable.iv_pro_draw_clear_off);
                    mDataBinding.drawPaintView.setEraser(false);
                } else {
                    isClear = true;
                    mDataBinding.ivProDrawClear.setImageResource(R.drawable.iv_pro_draw_clear_on);
                    mDataBinding.drawPaintView.setEraser(true);
                }
                break;
            case R.id.ivProDrawSize:
                // Each tool button hides the console row and shows its own panel; the matching
                // back button restores the console and hides that panel.
                mDataBinding.llProDrawConsole.setVisibility(View.GONE);
                mDataBinding.llProDrawSize.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawSizeBack:
                mDataBinding.llProDrawConsole.setVisibility(View.VISIBLE);
                mDataBinding.llProDrawSize.setVisibility(View.GONE);
                break;
            case R.id.ivProDrawColor:
                mDataBinding.llProDrawConsole.setVisibility(View.GONE);
                mDataBinding.llProDrawColor.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawColorBack:
                mDataBinding.llProDrawConsole.setVisibility(View.VISIBLE);
                mDataBinding.llProDrawColor.setVisibility(View.GONE);
                break;
            case R.id.ivProDrawColorBg:
                mDataBinding.llProDrawConsole.setVisibility(View.GONE);
                mDataBinding.llProDrawColorBg.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawColorBgBack:
                mDataBinding.llProDrawConsole.setVisibility(View.VISIBLE);
                mDataBinding.llProDrawColorBg.setVisibility(View.GONE);
                break;
            case R.id.tvProDrawPro:
                prodraw();
                break;
        }
    }


    /**
     * Shows a progress dialog, saves a snapshot of the drawing view to a PNG in the background
     * step, and casts that file only if the save reported success.
     */
    private void prodraw() {
        showDialog("正在投屏中...");
        AsyncLoader.execute(new AsyncLoader.LoadCallback<Boolean>() {

            // Set in doBackground and read in accept, so both steps use the same file path.
            private String path;

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                // Casting starts only when the picture was saved.
                if (saved) {
                    pushPlay(path);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_save_def));
                }
            }

            @Override
            public void doBackground(d_2<Boolean> taskResult) {
                path = PathUtils.generateFilePath("/myAlbum", ".png");
                // The bitmap captures the drawing view as it looks when this step runs.
                taskResult.a(ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.drawPaintView), path, Bitmap.CompressFormat.PNG));
            }
        });
    }

    /**
     * Builds player info with type 103, the same value ProPictureActivity uses, and passes the
     * path as a Uri when UriUtils reports a content Uri, otherwise as a local file path.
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
