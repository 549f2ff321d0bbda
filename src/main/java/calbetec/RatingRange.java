package calbetec;

/**
 * A star rating out of maxStars; -1 means not rated.
 */
public final class RatingRange extends RatingType {
    public static final String KEY_MAX_STARS = "1";
    public static final String KEY_RATING = "2";
    public static final Reader CREATOR = new ConsentErrorCallback(13);

    public final int maxStars;
    public final float starRating;

    public RatingRange(int maxStars) {
        if (maxStars <= 0) {
            throw new IllegalArgumentException("maxStars must be a positive integer");
        }
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    public RatingRange(int maxStars, float starRating) {
        if (maxStars <= 0 || starRating < 0.0f || starRating > maxStars) {
            throw new IllegalArgumentException("starRating is out of range [0, maxStars]");
        }
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public boolean isRated() {
        return starRating != -1.0f;
    }
}
