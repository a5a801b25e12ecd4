// Stand-in for the ad service: showBanner shows no ad, the banner container stays as the layout
// has it.
package p.b.e.e;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
        // No ad service here: nothing is loaded into the container.
    }
}
