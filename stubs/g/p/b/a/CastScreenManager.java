// Stand-in for the cast-screen SDK manager (a cast receiver is a device and is not rebuilt).
// The receivers that search() finds are named by the system property "cast.receivers"
// (comma-separated names, e.g. -Dcast.receivers="Living Room,Bedroom"); with none set, the search
// times out. play() shows nothing on a device: it logs (tag "CastScreen") what it would show on
// the connected receiver. Every answer reaches the listener on the main thread.
package g.p.b.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class CastScreenManager {
    public static final String RECEIVERS_PROPERTY = "cast.receivers";
    private static final String TAG = "CastScreen";
    private static CastScreenManager sInstance;
    private static String sAppId;

    private CastScreenCallback mListener;
    private LelinkServiceInfo mConnected;

    public interface CastScreenCallback {
        void onSearchResult(int flag, List<LelinkServiceInfo> infos);

        void onConnect(LelinkServiceInfo info, int flag);

        void onDisconnect(LelinkServiceInfo info, int extra, int error);

        void onInit(boolean success);
    }

    public static void init(String appId, String appSecret) {
        sAppId = appId;
    }

    public static synchronized CastScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastScreenManager();
        }
        return sInstance;
    }

    public void setListener(CastScreenCallback listener) {
        mListener = listener;
    }

    /** Succeeds once an app id was given to the static init. */
    public void init() {
        final boolean success = sAppId != null;
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onInit(success);
            }
        });
    }

    /** Flag 1 with the receivers named by the setting; flag 3 (timeout) when it names none. */
    public void search() {
        final List<LelinkServiceInfo> found = new ArrayList<>();
        String names = System.getProperty(RECEIVERS_PROPERTY, "");
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) {
                found.add(new LelinkServiceInfo(name.trim()));
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onSearchResult(found.isEmpty() ? 3 : 1, found);
            }
        });
    }

    public void connect(final LelinkServiceInfo info) {
        mConnected = info;
        Log.i(TAG, "connected to " + info.getName());
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onConnect(info, 1);
            }
        });
    }

    public void disconnect() {
        final LelinkServiceInfo info = mConnected;
        if (info == null) {
            return;
        }
        mConnected = null;
        Log.i(TAG, "disconnected from " + info.getName());
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onDisconnect(info, 0, 0);
            }
        });
    }

    public boolean isConnected() {
        return mConnected != null;
    }

    public void play(LelinkPlayerInfo info) {
        if (mConnected == null) {
            Log.w(TAG, "nothing connected, type " + info.getType() + " not shown");
            return;
        }
        Object source = info.getLocalUri() != null ? info.getLocalUri() : info.getLocalPath();
        Log.i(TAG, "shows type " + info.getType() + " " + source + " on " + mConnected.getName());
    }

    private void post(Runnable answer) {
        if (mListener != null) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
