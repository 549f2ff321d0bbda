package calbetec;

/**
 * Options of the Realm sources: value says whether frozen copies are emitted instead of the live
 * objects.
 */
public final class ContentFlags {
    public final boolean value;

    public ContentFlags(boolean value) {
        this.value = value;
    }
}
