/*
 * Callback that applies a load result to a LottieAnimationView held through a weak reference, so a
 * view that has been collected is skipped. Kind 0 handles a failure: it shows the view's fallback
 * image if one is set, then passes the Throwable to the view's failure listener, or to
 * DEFAULT_FAILURE_LISTENER when the view has none. Any other kind sets the loaded
 * LottieComposition on the view.
 */
package calbetec;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieResultListener implements ResultCallback {
    public final int kind;
    public final WeakReference viewRef;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
            default:
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.viewRef.get();
                if (lottieAnimationView != null) {
                    // A value of 0 means no fallback resource, so the current image stays.
                    if (lottieAnimationView.fallbackResource != 0) {
                        lottieAnimationView.setImageResource(lottieAnimationView.fallbackResource);
                    }
                    ResultCallback resultCallback = lottieAnimationView.failureListener;
                    if (resultCallback == null) {
                        resultCallback = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                    }
                    resultCallback.onResult(error);
                    return;
                }
                // Once the view has been collected, the error is dropped without reaching any
                // listener.
                return;
            default:
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.viewRef.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(lottieComposition);
                    return;
                }
                return;
        }
    }
}
