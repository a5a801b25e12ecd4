// Stand-in for the maker's remote app-config service: init keeps the package name and channel it
// is given; nothing is fetched.
package stark.common.core.appconfig;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private String packageName;
    private String channel;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(String packageName, String channel) {
        this.packageName = packageName;
        this.channel = channel;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }
}
