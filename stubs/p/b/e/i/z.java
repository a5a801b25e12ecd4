// Stand-in for the vendor SDK's string-settings helper (p.b.e.i.z): d reads and g writes a
// string setting in SharedPreferences (used for the private album's password data).
package p.b.e.i;

import android.content.Context;

public class z {
    private static final String FILE = "sp_settings";

    public static String d(Context context, String key, String def) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void g(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
