/*
 * Initialises the SDK with the install channel, then the app config, then posts an init message,
 * all in initSdk; onCreate runs it only when the agreement need not be shown.
 */
package flc.ast;

import android.app.Application;

import p.b.e.a.EventHub;
import p.b.e.i.AgreementUtils;
import p.b.f.c.InitMessage;
import p.b.f.f.SdkHelper;

import stark.common.core.appconfig.AppConfigManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        if (!AgreementUtils.shouldShowAgreement(this)) {
            initSdk();
        }
    }

    public void initSdk() {
        SdkHelper.debug = false;
        String channel = SdkHelper.getChannel(this);
        SdkHelper.init(this, "YOUR_APP_KEY", channel);
        AppConfigManager.getInstance().init(getPackageName(), channel);
        EventHub.getInstance().post(new InitMessage<>());
    }
}
