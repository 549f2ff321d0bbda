/*
 * Adds tinting and step marks to TintedSeekBar. loadFromAttributes sets the bar's thumb and takes
 * a second drawable into the thumb field, wiring it to the view. It then reads the tint mode and
 * tint list and calls applyTintToThumb. TintedSeekBar calls drawTickMarks from onDraw and feeds
 * the thumb field's drawable state changes, so that field is shared state between the two classes.
 */
package calbetec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.raldavex.messenger.R;

public final class SeekBarTintHelper extends ClassCache {
    public final TintedSeekBar seekBar;

    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    /**
     * These flags record whether the attribute was present at all, so a tint is applied only when
     * one was given.
     */
    public boolean hasThumbTintList = false;
    public boolean hasThumbTintMode = false;
    public Drawable thumb;

    public SeekBarTintHelper(TintedSeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        TintedSeekBar sb = this.seekBar;
        Context context = sb.getContext();
        int[] styleable = StyleableIds.progressAttrs;
        int defStyleAttr2 = R.attr.seekBarStyle;
        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr2);
        TypedArray ta = (TypedArray) attributes.typedArray;
        ViewCompatStore.saveAttributeDataForStyleable(
                sb, sb.getContext(), styleable, attrs, (TypedArray) attributes.typedArray, defStyleAttr2);

        // Only a drawable that getDrawableIfKnown returns replaces the bar's thumb; otherwise the
        // thumb from the bar's own style stays.
        Drawable drawable = attributes.getDrawableIfKnown(0);
        if (drawable != null) {
            sb.setThumb(drawable);
        }

        Drawable tickMark = attributes.getDrawable(1);
        // The old drawable's callback is cleared so it can no longer invalidate this view once
        // replaced.
        Drawable drawable2 = this.thumb;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.thumb = tickMark;
        if (tickMark != null) {
            // Setting the view as callback lets the drawable's invalidations redraw the bar, and
            // the layout direction and state are copied so it matches the view at once.
            tickMark.setCallback(sb);
            tickMark.setLayoutDirection(sb.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(sb.getDrawableState());
            }
            applyTintToThumb();
        }
        sb.invalidate();

        if (ta.hasValue(3)) {
            // The current mode is passed as the fallback, so a value that does not parse keeps the
            // previous mode.
            thumbTintMode = DrawableHelper.parseTintMode(ta.getInt(3, -1), this.thumbTintMode);
            hasThumbTintMode = true;
        }

        if (ta.hasValue(2)) {
            thumbTintList = attributes.getColorStateList(2);
            hasThumbTintList = true;
        }
        attributes.recycle();

        // This call runs after both tint attributes are read, so the tint reaches the drawable
        // even though the earlier call ran before the flags were set.
        applyTintToThumb();
    }

    // Draws one tick mark per progress step across the track
    public final void drawTickMarks(Canvas canvas) {
        Drawable ticks = this.thumb;
        if (ticks != null) {
            TintedSeekBar sb = this.seekBar;
            int max = sb.getMax();
            // With max of 0 or 1 nothing is drawn.
            if (max > 1) {
                int stopWidth = ticks.getIntrinsicWidth();
                int stopHeight = ticks.getIntrinsicHeight();
                // A negative intrinsic size gives a 2-pixel box; otherwise the size is halved so
                // the bounds are centred on the origin, e.g. width 8 gives -4 to 4.
                if (stopWidth < 0) {
                    stopWidth = 1;
                } else {
                    stopWidth /= 2;
                }
                if (stopHeight < 0) {
                    stopHeight = 1;
                } else {
                    stopHeight /= 2;
                }
                ticks.setBounds(-stopWidth, -stopHeight, stopWidth, stopHeight);
                // Example: width 200, padding 10 on each side and max 4 give spacing 45, so marks
                // fall at x = 10, 55, 100, 145 and 190, one per step including both ends.
                float spacing = (float) (sb.getWidth() - sb.getPaddingLeft() - sb.getPaddingRight()) / max;

                // The translations below are undone by restoreToCount, so later drawing on the
                // canvas is unaffected.
                int checkPointSave = canvas.save();
                canvas.translate(sb.getPaddingLeft(), sb.getHeight() / 2);
                for (int i = 0; i <= max; i++) {
                    ticks.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                canvas.restoreToCount(checkPointSave);
            }
        }
    }

    public final void applyTintToThumb() {
        Drawable drawable = this.thumb;
        // With neither flag set the drawable is left as loaded, unmutated and untinted.
        if (drawable != null && (hasThumbTintList || hasThumbTintMode)) {
            // mutate lets the tint change only this drawable and not others that share its
            // constant state; the field is updated to the mutated instance.
            drawable = drawable.mutate();
            this.thumb = drawable;
            if (hasThumbTintList) {
                drawable.setTintList(thumbTintList);
            }
            if (hasThumbTintMode) {
                this.thumb.setTintMode(thumbTintMode);
            }
            // The state is reapplied after tinting so a state-dependent tint list shows the colour
            // for the current state.
            if (this.thumb.isStateful()) {
                this.thumb.setState(seekBar.getDrawableState());
            }
        }
    }
}
