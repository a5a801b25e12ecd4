/*
 * Launches the system video-capture intent as soon as it is created, then in onActivityResult
 * reads the returned clip's duration and writes the clip to the stored video list. The activity
 * finishes after the result arrives, whatever that result is.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import app.data.bean.VideoEntity;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import sdk.basic.core.util.SpUtils;

/**
 * Records a video with the device's camera app and appends it to the stored list as a "Public"
 * video, the way the import screen stores one. Cancelling just returns.
 */
public class ShotActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start launches the camera, so a recreated instance with saved state waits
        // for the pending result instead of launching it a second time.
        if (savedInstanceState == null) {
            // The recorded clip comes back in onActivityResult under this request code.
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is stored unless all four checks pass, for example when capture is cancelled or
        // the intent returns no URI.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null && data.getData() != null) {
            toAlbum(data.getData());
        }
        // Finishes on every result, stored or not.
        finish();
    }

    private void toAlbum(Uri uri) {
        VideoEntity videoBean = new VideoEntity();
        videoBean.setPath(uri.toString());
        videoBean.setDuration(getDuration(uri));
        videoBean.setAlbum("Public");
        videoBean.setSelected(false);
        // This is a read-modify-write of the whole list, so the new clip is appended after every
        // entry already stored.
        List<VideoEntity> videoEntityList = SpUtils.getList(this, new TypeToken<List<VideoEntity>>() {
        }.getType());
        // Null means no list has been stored yet; the clip then becomes the first entry.
        if (videoEntityList == null) {
            videoEntityList = new ArrayList<>();
        }
        videoEntityList.add(videoBean);
        SpUtils.putList(this, videoEntityList, new TypeToken<List<VideoEntity>>() {
        }.getType());
        ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
    }

    private long getDuration(Uri uri) {
        // try-with-resources closes the cursor even if reading it throws.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DURATION}, null, null, null)) {
            // The result is 0 when the query returns no cursor or no row, so the stored length is
            // 0 ms.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
