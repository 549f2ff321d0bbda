/*
 * Wraps a platform ConstantState so that each drawable it creates is a CompatVectorDrawable
 * holding, as delegateDrawable, the VectorDrawable made by the wrapped state. Theme and
 * configuration queries go straight to the wrapped state.
 */
package calbetec;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorDrawableState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    public final Drawable newDrawable() {
        // The cast requires the wrapped state to produce a VectorDrawable; any other drawable type
        // throws ClassCastException here.
        DelegatingDrawable drawable = new CompatVectorDrawable();
        drawable.delegateDrawable = (VectorDrawable) this.delegate.newDrawable();
        return drawable;
    }

    /**
     * Same as the no-argument form, but the resources are passed through to the wrapped state.
     */
    public final Drawable newDrawable(Resources resources) {
        DelegatingDrawable drawable = new CompatVectorDrawable();
        drawable.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return drawable;
    }

    /**
     * Resources and theme are both passed through, so the inner VectorDrawable is built already
     * themed.
     */
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        DelegatingDrawable drawable = new CompatVectorDrawable();
        drawable.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return drawable;
    }
}
