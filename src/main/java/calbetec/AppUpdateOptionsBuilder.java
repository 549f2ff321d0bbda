package calbetec;

/**
 * Builds AppUpdateOptions; setFlags has a bit for each value that was set (1: update type,
 * 2: asset pack deletion), and build needs both.
 */
public final class AppUpdateOptionsBuilder {
    public int appUpdateType;
    public boolean allowAssetPackDeletion;
    public byte setFlags;

    public AppUpdateOptions build() {
        if (setFlags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AppUpdateOptions(appUpdateType, allowAssetPackDeletion);
    }
}
