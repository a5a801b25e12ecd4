// Replacement for the media-picker library's loader: queries the device's MediaStore for its
// pictures or videos, newest first.
package lib.kit.picker.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import lib.kit.picker.model.MediaQuery;

public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, MediaQuery.MediaType type) {
        boolean video = type == MediaQuery.MediaType.VIDEO;
        Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(table, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (TextUtils.isEmpty(path)) {
                    path = ContentUris.withAppendedId(table, cursor.getLong(0)).toString();
                }
                list.add(new SelectMediaEntity(path, cursor.getString(2), video ? cursor.getLong(4) : 0, cursor.getLong(3)));
            }
        }
        return list;
    }
}
