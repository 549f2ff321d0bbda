/*
 * Holds a UUID, a byte array and a ProtectionEntry array in final fields; the arrays are stored as
 * passed in, not copied.
 */
package calbetec;

import java.util.UUID;

public final class ProtectionInfo {
    public final UUID uuid;
    public final byte[] data;
    public final ProtectionEntry[] entries;

    public ProtectionInfo(UUID uuid, byte[] data, ProtectionEntry[] entries) {
        this.uuid = uuid;
        this.data = data;
        this.entries = entries;
    }
}
