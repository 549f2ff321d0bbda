/*
 * Base for an animation with a type, a fixed duration and an optional interpolator. Callers set
 * the raw progress fraction and read it back either raw or eased.
 */
package calbetec;

import android.view.animation.Interpolator;

public abstract class TimedAnimation {
    public float fraction;
    public final Interpolator interpolator;
    public final int type;
    public final long duration;

    public TimedAnimation(int i, Interpolator interpolator, long j) {
        this.type = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedFraction() {
        Interpolator interpolator = this.interpolator;
        // With no interpolator the raw fraction is returned unchanged, so 0.5 stays 0.5. Otherwise
        // the interpolator maps it onto its own curve.
        return interpolator != null ? interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    public int getType() {
        return this.type;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
