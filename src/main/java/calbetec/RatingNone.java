package calbetec;

/**
 * A rating kind without a value: only whether an item was rated (KEY_RATED).
 */
public final class RatingNone extends RatingType {
    public static final String KEY_IS_RATED = "1";
    public static final String KEY_RATED = "2";
    public static final Reader CREATOR = bundle -> bundle.getBoolean(KEY_IS_RATED, false)
            ? new RatingNone(bundle.getBoolean(KEY_RATED, false)) : new RatingNone();

    public final boolean isRated;
    public final boolean rated;

    public RatingNone() {
        this.isRated = false;
        this.rated = false;
    }

    public RatingNone(boolean rated) {
        this.isRated = true;
        this.rated = rated;
    }

    @Override
    public boolean isRated() {
        return isRated;
    }
}
