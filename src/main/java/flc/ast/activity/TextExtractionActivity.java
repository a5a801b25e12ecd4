/*
 * Lets the user crop a region of a chosen picture, extracts its text through OcrManager, and opens
 * ShowTextActivity with the result. initView loads the first path from the List extra into the
 * static tmpBitmap and, after layout, sizes cropView to the displayed image. Each start tap maps
 * the crop rect to bitmap pixels, clips that area and sends it for recognition. The rect, the
 * cropped bitmap and the joined text are cached, so a repeat tap with the same rect reopens the
 * last result without a new request. onDestroy recycles the bitmaps.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTextExtractionBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import lib.kit.ocr.OcrManager;
import lib.kit.ocr.api.KeyDecoder;
import lib.kit.ocr.api.OcrCallback;

import app.data.entity.PicEntity;

import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;
import core.common.base.util.BitmapUtils;
import core.common.base.util.CropUtils;
import core.common.base.util.ClickHelper;

public class TextExtractionActivity extends BaseAc<ActivityTextExtractionBinding> {
    public Intent intent;
    /**
     * These three fields form the cache that startTextExtra checks before cropping again.
     */
    public Bitmap mPrevCropBitmap;
    public RectF mPrevCropRect;
    public String mPrevOcrRetContent;
    /**
     * Static, so every instance shares it; onDestroy recycles it and sets it to null.
     */
    public static Bitmap tmpBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_text_extraction;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivTextExtraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivTextExtraStart.setOnClickListener(this);

        // Only the first entry of List is used, so the list must hold at least one picture.
        List<PicEntity> list = (List<PicEntity>) getIntent().getSerializableExtra("List");
        tmpBitmap = ImageUtils.getBitmap(list.get(0).getPath());
        mDataBinding.ivShotResultImg.setImageBitmap(tmpBitmap);
        // Posted so the image view has been laid out before its displayed size is measured.
        mDataBinding.cropView.post(new Runnable() {
            @Override
            public void run() {
                Point pointSize = CropUtils.getImageSize(mDataBinding.ivShotResultImg);
                mDataBinding.cropView.setImageSize(pointSize.x, pointSize.y);
            }
        });
    }

    /* 初始化文字识别 */
    @Override
    public void initData() {
        // Sets up OcrManager with keys run through KeyDecoder.decode; startTextExtra later relies
        // on OcrManager.getInstance().
        OcrManager.init(KeyDecoder.decode("YOUR_OCR_APP_ID", "YOUR_OCR_APP_SECRET"));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTextExtraStart) {
            startTextExtra();
        }
    }

    /* 开始提取文字 */
    private void startTextExtra() {
        if (NetworkUtils.isConnected()) {
            // A missing bitmap or a rapid repeat tap returns silently.
            if (tmpBitmap == null || ClickHelper.isFastClick()) {
                return;
            }
            RectF cropRectForImg = mDataBinding.cropView.getCropRectForImg();
            // A cache hit needs the same rect, a kept crop and non-empty text; after a failed or
            // empty result, the next tap asks again.
            if (mPrevCropRect != null && mPrevCropRect.equals(cropRectForImg)
                    && mPrevCropBitmap != null && !TextUtils.isEmpty(mPrevOcrRetContent)) {
                goImgOcrRet(mPrevCropBitmap, mPrevOcrRetContent);
            } else {
                mPrevCropRect = cropRectForImg;
                /* 清除之前内存 */
                if (mPrevCropBitmap != tmpBitmap) {
                    BitmapUtils.recycle(mPrevCropBitmap);
                }
                mPrevCropBitmap = null;
                mPrevOcrRetContent = null;
                int oriW = tmpBitmap.getWidth();
                int oriH = tmpBitmap.getHeight();
                Point pointImg = CropUtils.getImageSize(mDataBinding.ivShotResultImg);
                RectF cropRectForCropImg = CropUtils.mapCropRect(
                        pointImg.x,
                        pointImg.y,
                        oriW,
                        oriH, cropRectForImg);
                BitmapUtils.fitRect(tmpBitmap, cropRectForCropImg);
                // Casting to int truncates toward zero, so a left of 10.7 becomes 10 and a width
                // of 99.9 becomes 99.
                int x = (int) cropRectForCropImg.left;
                int y = (int) cropRectForCropImg.top;
                int w = (int) cropRectForCropImg.width();
                int h = (int) cropRectForCropImg.height();
                Bitmap bitmap = ImageUtils.clip(tmpBitmap, x, y, w, h);
                mPrevCropBitmap = bitmap;
                // The scanning state and the disabled button stay until onResult undoes both.
                mDataBinding.cropView.showScanning();
                mDataBinding.ivTextExtraStart.setEnabled(false);
                OcrManager.getInstance().recognize(bitmap, new OcrCallback<List<OcrRetBean.Word>>() {

                    @Override
                    public void onResult(String code, String msg, @Nullable List<OcrRetBean.Word> data) {
                        // The result can arrive after the screen is gone; returning early avoids
                        // touching the binding.
                        if (isDestroyed()) {
                            return;
                        }
                        mDataBinding.cropView.hideScanning();
                        mDataBinding.ivTextExtraStart.setEnabled(true);
                        // On failure the message is toasted and mPrevOcrRetContent stays null, so
                        // the cache is not used next time.
                        if (data == null) {
                            ToastUtils.showShort(msg);
                            return;
                        }
                        StringBuilder builder = new StringBuilder();
                        // Words are joined with newlines and no trailing one: three words a, b and
                        // c give "a\nb\nc".
                        for (int i = 0; i < data.size(); i++) {
                            builder.append(data.get(i).getWords());
                            if (i != data.size() - 1) {
                                builder.append("\n");
                            }
                        }
                        mPrevOcrRetContent = builder.toString();
                        goImgOcrRet(bitmap, mPrevOcrRetContent);
                    }
                });
            }
        } else {
            // Without a network connection only a toast is shown, and nothing is cropped or sent.
            Toast.makeText(mContext, "请先链接网络", Toast.LENGTH_SHORT).show();
        }
    }

    /* 跳转到显示文字界面 */
    private void goImgOcrRet(Bitmap bitmap, String ocrInfoTxtContent) {
        // Only the text is passed on, under the Text key that ShowTextActivity reads.
        intent = new Intent(mContext, ShowTextActivity.class);
        intent.putExtra("Text", ocrInfoTxtContent);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Both bitmaps are recycled and their fields nulled once the screen is destroyed.
        super.onDestroy();
        BitmapUtils.recycle(tmpBitmap);
        tmpBitmap = null;
        BitmapUtils.recycle(mPrevCropBitmap);
        mPrevCropBitmap = null;
    }
}
