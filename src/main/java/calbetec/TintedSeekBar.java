package calbetec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.raldavex.messenger.R;

/**
 * A SeekBar that routes attribute loading, drawable-state updates and extra drawing through a
 * SeekBarTintHelper. The helper's drawable follows the view's drawable state and is drawn as step
 * marks after the bar itself.
 */
public final class TintedSeekBar extends SeekBar {
    public final SeekBarTintHelper helper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeValidator.check(this, this.getContext());

        // The helper loads its attributes inside the constructor, so the marks drawable and tint
        // are ready before the first draw.
        this.helper = new SeekBarTintHelper(this);
        this.helper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTintHelper sbh = this.helper;
        TintedSeekBar holder = sbh.seekBar;
        Drawable d = sbh.thumb;
        if (d != null && d.isStateful()) {
            // The view is invalidated only when setState reports that the drawable's appearance
            // changed.
            if (d.setState(holder.getDrawableState())) {
                holder.invalidateDrawable(d);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable d = this.helper.thumb;
        if (d != null) {
            // Makes the helper's drawable skip any state-change animation, as the bar's own
            // drawables do in the super call.
            d.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SeekBarTintHelper sbh = this.helper;
        // Called after the bar is drawn, so the step marks are painted over the track.
        sbh.drawTickMarks(canvas);
    }
}
