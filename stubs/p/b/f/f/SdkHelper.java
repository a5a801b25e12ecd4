// Stand-in for the analytics SDK: reads the app's channel from the manifest; init sends nothing
// (no analytics service here), it only logs when debug is on.
package p.b.f.f;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class SdkHelper {
    public static boolean debug;
    private static final String CHANNEL_KEY = "CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * The manifest's "CHANNEL" meta-data, or the default channel when it is not set.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
                return String.valueOf(info.metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the default channel.
        }
        return DEFAULT_CHANNEL;
    }

    public static void init(Context context, String appKey, String channel) {
        if (debug) {
            Log.d("SdkHelper", "init " + context.getPackageName() + " channel " + channel);
        }
    }
}
