package calbetec;

/** The app and device a session event comes from. */
public final class SessionAppInfo {
    public final String packageName;
    public final String versionName;
    public final String deviceModel;
    public final String osVersion;

    public SessionAppInfo(String packageName, String versionName, String deviceModel, String osVersion) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
    }
}
