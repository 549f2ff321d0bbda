package calbetec;

import com.raldavex.messenger.R;

/**
 * Attribute sets read by the tint helpers.
 */
public final class StyleableIds {
    /** thumb, tickMark, tickMarkTint, tickMarkTintMode of a seek bar. */
    public static final int[] progressAttrs = R.styleable.AppCompatSeekBar;
    /** src, srcCompat, tint, tintMode of an image view. */
    public static final int[] gradientAttrs = R.styleable.AppCompatImageView;

    private StyleableIds() {
    }
}
