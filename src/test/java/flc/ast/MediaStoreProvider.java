/*
 * Serves an in-memory SQL database under the media authority, so the code under test can list,
 * insert, read and write media through the content resolver. Each collection Uri is mapped to its
 * table by a path segment, and a trailing numeric segment narrows queries, updates and deletes to
 * that _id. Tests register their own files through add, which stores the real path as _data.
 * Inserts that give no path get a file in the cache folder, and openFile opens whatever file _data
 * names.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

/**
 * Test side: stands for the device's media store (the host's part) under the "media" authority.
 * One table a kind (images, video, audio, file) in an in-memory database; each row gets a file
 * under the cache folder as its _data unless one is given, and openFile opens that file.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Table names, matched against a Uri's path segments by table().
     */
    private static final List<String> KINDS = Arrays.asList("images", "video", "audio", "file");
    /**
     * The columns shared by every table, covering what the pickers and savers read or write.
     */
    private static final String COLUMNS = "_data TEXT, _display_name TEXT, title TEXT, mime_type TEXT,"
            + " duration INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER, width INTEGER,"
            + " height INTEGER, relative_path TEXT, is_pending INTEGER, artist TEXT, album TEXT";
    /**
     * Created in onCreate and kept for the provider's lifetime; it is lost when the provider is
     * installed again.
     */
    private SQLiteDatabase db;

    public static MediaStoreProvider install() {
        // Each call registers a new provider with an empty database, so every test that installs
        // it starts with no media.
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Registers a file the test made, as the media scanner would, and returns its Uri. */
    public static Uri add(Uri collection, File file, long durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The title is the name without its last extension: "song.mp3" becomes "song" and
        // "a.tar.gz" becomes "a.tar".
        values.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // lastModified is in milliseconds, and date_added is stored in seconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        values.put("duration", durationMs);
        return org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
    }

    @Override
    public boolean onCreate() {
        // A null path makes an in-memory database.
        db = SQLiteDatabase.create(null);
        for (String kind : KINDS) {
            db.execSQL("CREATE TABLE " + kind + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ")");
        }
        return true;
    }

    /**
     * Returns the first path segment that names a kind. For example, .../external/images/media/5
     * maps to "images". A Uri with no such segment throws.
     */
    private static String table(Uri uri) {
        for (String segment : uri.getPathSegments()) {
            if (KINDS.contains(segment)) {
                return segment;
            }
        }
        throw new IllegalArgumentException("Unknown media uri " + uri);
    }

    /**
     * A trailing numeric segment adds an _id clause: "5" gives "_id = 5", and a selection "a = ?"
     * becomes "(a = ?) AND _id = 5". Otherwise the selection passes through unchanged.
     */
    private static String where(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return selection;
        }
        String byId = "_id = " + Long.parseLong(last);
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copied so that filling in _data later does not change the caller's values.
        ContentValues row = new ContentValues(values);
        long id = db.insertOrThrow(table(uri), null, row);
        // When no path is given, the row gets a cache file named "<id>_<display name>", or
        // "<id>_item" if no name was given. This gives a writer that inserts first and then opens
        // the Uri a file to write to.
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(getContext().getCacheDir(), "media");
            dir.mkdirs();
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            ContentValues data = new ContentValues();
            data.put(MediaStore.MediaColumns.DATA, new File(dir, id + "_" + (name == null ? "item" : name)).getAbsolutePath());
            // The file name needs the id, which exists only after the insert, so the path is set
            // by a second update.
            db.update(table(uri), data, "_id = ?", new String[]{String.valueOf(id)});
        }
        // The returned Uri ends in the new id, which where() and openFile use to find the row.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Looks up the row through the same id filter as queries. A missing row throws
        // FileNotFoundException, and otherwise the file is opened in the requested mode.
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
