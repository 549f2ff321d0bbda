package calbetec;

/**
 * A user rating of a media item; KEY_TYPE holds which kind (0 none, 1 percentage, 2 stars,
 * 3 thumbs).
 */
public abstract class RatingType implements ThemeLayout {
    public static final String KEY_TYPE = "0";
    public static final Reader CREATOR = new ConsentErrorCallback(7);

    /** Whether the user gave a rating at all. */
    public abstract boolean isRated();
}
