package calbetec;

/**
 * A thumbs rating: up (rated true) or down, or none.
 */
public final class RatingStar extends RatingType {
    public static final String KEY_HAS_RATING = "1";
    public static final String KEY_RATED = "2";
    public static final Reader CREATOR = new ConsentErrorCallback(17);

    public final boolean hasRating;
    public final boolean isThumbsUp;

    public RatingStar() {
        this.hasRating = false;
        this.isThumbsUp = false;
    }

    public RatingStar(boolean isThumbsUp) {
        this.hasRating = true;
        this.isThumbsUp = isThumbsUp;
    }

    @Override
    public boolean isRated() {
        return hasRating;
    }
}
