package calbetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.raldavex.messenger.R;

/**
 * A RatingBar that checks its theme and loads its attributes through a ClassCache helper using the
 * ratingBarStyle default. During measuring, it widens itself to fit one sample tile per star when
 * the helper holds one.
 */
public final class TintedRatingBar extends RatingBar {
    public final ClassCache helper;

    public TintedRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);

        ThemeValidator.check(this, getContext());

        this.helper = new ClassCache(this);
        this.helper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ClassCache cache = this.helper;
        Bitmap b = (Bitmap) cache.sampleTile;
        if (b != null) {
            // Width is tile width times star count, e.g. 24 px and 5 stars ask for 120 px, which
            // resolveSizeAndState then fits to the width spec; height keeps the normal
            // measurement.
            this.setMeasuredDimension(View.resolveSizeAndState(b.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
        }
    }
}
