/*
 * Adapts the platform Animatable2 callback by passing each start and end event, with its drawable,
 * straight to the delegate, adding no logic of its own.
 */
package calbetec;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards {@link android.graphics.drawable.Animatable2.AnimationCallback} events to an
 * {@link AnimationDelegate}.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {

  /**
   * Set once by the constructor; a null delegate fails only when the first event arrives.
   */
  public final AnimationDelegate delegate;

  public AnimationCallbackAdapter(AnimationDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onAnimationStart(Drawable drawable) {
    delegate.onAnimationStart(drawable);
  }

  @Override
  public final void onAnimationEnd(Drawable drawable) {
    delegate.onAnimationEnd(drawable);
  }
}
