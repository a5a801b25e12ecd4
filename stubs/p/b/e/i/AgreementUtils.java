// Stand-in for the maker's user-agreement helper: whether the user agreement is still due, kept
// in SharedPreferences until the user accepts it.
package p.b.e.i;

import android.content.Context;
import android.content.SharedPreferences;

public class AgreementUtils {
    private static final String PREFS = "agreement";
    private static final String KEY_ACCEPTED = "accepted";

    /**
     * True until {@link #setAgreementAccepted} has recorded the user's acceptance.
     */
    public static boolean shouldShowAgreement(Context context) {
        return !prefs(context).getBoolean(KEY_ACCEPTED, false);
    }

    public static void setAgreementAccepted(Context context) {
        prefs(context).edit().putBoolean(KEY_ACCEPTED, true).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
