package calbetec;

/**
 * DRM initialisation data of a format: the scheme it is for (its type key) and the data.
 */
public final class InitData {
    public final String typeKey;
    public final byte[] data;

    public InitData(String typeKey, byte[] data) {
        this.typeKey = typeKey;
        this.data = data;
    }
}
