// Stand-in for the vendor SDK's SharedPreferences helper (sdk.basic.core.util.SpUtils):
// keeps ONE stored list as Gson JSON in SharedPreferences; the import screen writes it and the
// album screens read it.
package sdk.basic.core.util;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class SpUtils {
    private static final String FILE = "sp_list";
    private static final String KEY = "list";

    /** The stored list as the given list Type, or null when nothing has been stored. */
    public static <T> List<T> getList(Context context, Type type) {
        String json = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
        return json == null ? null : new Gson().<List<T>>fromJson(json, type);
    }

    public static void putList(Context context, List<?> list, Type type) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(list, type)).apply();
    }
}
