package calbetec;

/**
 * A group of tracks of the same content in different formats (the parts).
 */
public final class Command implements ThemeLayout {
    public static final String KEY_PARTS = "0";
    public static final String KEY_NAME = "1";
    public static final ConsentErrorCallback CREATOR = new ConsentErrorCallback(20);

    public final String id;
    public final Part[] formats;
    public final int length;

    public Command(String id, Part... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format.");
        }
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}
