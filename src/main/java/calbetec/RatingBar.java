package calbetec;

/**
 * A percentage rating (0 to 100); -1 means not rated.
 */
public final class RatingBar extends RatingType {
    public static final String KEY_RATING = "1";
    public static final Reader CREATOR = new ConsentErrorCallback(0);

    public final float percent;

    public RatingBar() {
        this.percent = -1.0f;
    }

    public RatingBar(float percent) {
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("percent must be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public boolean isRated() {
        return percent != -1.0f;
    }
}
