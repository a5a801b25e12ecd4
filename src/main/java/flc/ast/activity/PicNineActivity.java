/*
 * Turns one picture into album tiles. The path of the first entity in the "List" extra is loaded
 * at up to half screen size and shown fit to screen with zoom disabled. After layout, the crop
 * view is set to the shown bitmap's bounds. A tap on the cut button maps the crop rectangle back
 * through the inverse image matrix and cuts that region from the bitmap at ninePath. It then
 * splits the region 3 by 3 and saves each piece as a PNG, with isSave deciding whether a tap
 * starts a save.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicNineBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import g.p.c.d.MatrixHelper;

import app.data.entity.PicEntity;
import h.a.c.SplitPiece;
import h.a.d.ImageSplitter;

import i.a.s.b.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import p.b.e.i.AsyncLoader;
import p.b.e.i.ScreenUtils;

public class PicNineActivity extends BaseAc<ActivityPicNineBinding> {

    /**
     * Holds the pieces of the last successful split; each save replaces the list rather than
     * adding to it.
     */
    public List<SplitPiece> pictureSplitList = new ArrayList<>();
    /**
     * True when the next cut tap should start a save; it is cleared when a save starts and set
     * again when the save callback finishes.
     */
    public boolean isSave = true;
    public String ninePath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_nine;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivVideoNineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoNineCut.setOnClickListener(this);

        // The extra must be a non-empty list, or get(0) throws before any image is loaded.
        List<PicEntity> picEntities = (List<PicEntity>) getIntent().getSerializableExtra("List");
        ninePath = picEntities.get(0).getPath();
        initBitmap();
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化图片
     */
    private void initBitmap() {
        AsyncLoader.execute(new AsyncLoader.LoadCallback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivNineImage.setImageBitmap(bitmap);
                    // Fit-to-screen with scaling disabled means the user cannot zoom, so the crop
                    // view works against a fixed image matrix.
                    mDataBinding.ivNineImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.ivNineImage.setScaleEnabled(false);
                    // Posted so the bitmap rectangle is read after the view has laid out the
                    // fit-to-screen image.
                    mDataBinding.ivNineImage.post(new Runnable() {
                        @Override
                        public void run() {
                            RectF rectF = mDataBinding.ivNineImage.getBitmapRect();
                            mDataBinding.cropImgView.setCropRect(rectF);
                        }
                    });
                }
            }

            @Override
            public void doBackground(d_2<Bitmap> taskResult) {
                // The requested size is half the screen on each side, e.g. a 1080 by 2340 screen
                // asks Glide for 540 by 1170.
                final int imageWidth = ScreenUtils.getScreenWidth(mContext) / 2;
                final int imageHeight = ScreenUtils.getScreenHeight(mContext) / 2;
                try {
                    taskResult.a(Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(ninePath)).submit(imageWidth, imageHeight).get());
                } catch (ExecutionException | InterruptedException e) {
                    // On failure the exception is only printed and no bitmap is passed on.
                    e.printStackTrace();
                }
            }
        });
    }

    private void savepic() {
        showDialog(getString(R.string.saving));
        AsyncLoader.execute(new AsyncLoader.LoadCallback<Bitmap>() {
            @Override
            public void accept(Bitmap cropped) {
                if (cropped != null) {
                    pictureSplitList = ImageSplitter.split(cropped, 3, 3);
                    for (SplitPiece piece : pictureSplitList) {
                        ImageUtils.save2Album(piece.bitmap, Bitmap.CompressFormat.PNG);
                    }
                    ToastUtils.showShort(getResources().getString(R.string.toast_pic_save_album));
                }
                // The dialog is dismissed, and saving re-armed, even when no bitmap came back.
                dismissDialog();
                isSave = true;
            }

            @Override
            public void doBackground(d_2<Bitmap> taskResult) {
                // The crop rectangle is in view coordinates, and mapRect rewrites it in place
                // through the inverse image matrix into image pixels; e.g. with scale 2 and a
                // 100-pixel vertical offset, a left/top of 40,140 becomes 20,20.
                RectF bitmapRect = mDataBinding.cropImgView.getCropRect();
                Matrix matrix = mDataBinding.ivNineImage.getImageViewMatrix();
                float[] values = new float[9];
                matrix.getValues(values);
                Matrix inverse = new Matrix();
                inverse.setValues(new MatrixHelper(values).inverse().getValues());
                inverse.mapRect(bitmapRect);

                // The int casts truncate the float bounds (20.7 becomes 20), and the region must
                // lie inside the source bitmap with positive width and height, or createBitmap
                // throws.
                taskResult.a(Bitmap.createBitmap(ImageUtils.getBitmap(ninePath), (int) bitmapRect.left,
                        (int) bitmapRect.top, (int) bitmapRect.width(), (int) bitmapRect.height()));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivVideoNineCut) {
            // A tap while the tiles are being saved only shows a success toast and re-arms saving.
            if (isSave) {
                // Cleared before savepic starts, so a tap during the save takes the else branch.
                isSave = false;
                savepic();
            } else {
                isSave = true;
                ToastUtils.showShort(getResources().getString(R.string.toast_save_suc));
            }
        }
    }
}
