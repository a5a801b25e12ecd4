// Stand-in for the base library's UriUtils (not served anywhere).
package p.b.e.i;

import android.content.ContentResolver;
import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    /** True for a content:// Uri, false for a plain path or a file:// Uri. */
    public static boolean isContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
