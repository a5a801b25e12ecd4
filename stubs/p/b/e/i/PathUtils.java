// Stand-in for the base library's PathUtils (not served anywhere): new file paths in the app's
// own storage.
package p.b.e.i;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class PathUtils {
    private static long sLastStamp;

    private PathUtils() {
    }

    /**
     * A path no file has yet, in folder (such as "/image") of the app's external files directory
     * (its internal one when there is none), named after the current time and ending in ext
     * (such as ".png"). The folder is created.
     */
    public static synchronized String generateFilePath(String folder, String ext) {
        File base = Utils.getApp().getExternalFilesDir(null);
        if (base == null) {
            base = Utils.getApp().getFilesDir();
        }
        File dir = new File(base, folder);
        dir.mkdirs();
        long stamp = Math.max(System.currentTimeMillis(), sLastStamp + 1);
        File file = new File(dir, stamp + ext);
        while (file.exists()) {
            file = new File(dir, ++stamp + ext);
        }
        sLastStamp = stamp;
        return file.getAbsolutePath();
    }
}
