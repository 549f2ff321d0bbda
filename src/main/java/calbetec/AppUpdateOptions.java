/*
 * Immutable value pairing an update type code with a flag that allows asset pack deletion, with
 * equality, hashing and text form all built from both fields. newBuilder starts a builder that has
 * the given type set and the deletion flag preset to false.
 */
package calbetec;

public final class AppUpdateOptions {
    public final boolean allowAssetPackDeletion;
    public final int appUpdateType;

    public AppUpdateOptions(int i, boolean z) {
        this.appUpdateType = i;
        this.allowAssetPackDeletion = z;
    }

    public static AppUpdateOptionsBuilder newBuilder(int i) {
        AppUpdateOptionsBuilder builder = new AppUpdateOptionsBuilder();
        builder.appUpdateType = i;
        // marks both values as set
        byte flags = (byte) (builder.setFlags | 1);
        builder.allowAssetPackDeletion = false;
        // In setFlags, bit 1 stands for the type and bit 2 for the deletion flag, so both bits are
        // on after this line.
        builder.setFlags = (byte) (flags | 2);
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppUpdateOptions)) {
            return false;
        }
        AppUpdateOptions appUpdateOptions = (AppUpdateOptions) obj;
        return this.appUpdateType == appUpdateOptions.appUpdateType && this.allowAssetPackDeletion == appUpdateOptions.allowAssetPackDeletion;
    }

    public final int hashCode() {
        // Mixes the type with the prime 1000003, then XORs in 1231 for true or 1237 for false, the
        // constants Boolean.hashCode uses, so equal objects always hash alike.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ (true == this.allowAssetPackDeletion ? 1231 : 1237);
    }

    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.appUpdateType + ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
    }
}
