/*
 * Callable that loads a Lottie composition synchronously from a raw resource, using the weakly
 * held context when it is still alive.
 */
package calbetec;

import com.airbnb.lottie.LottieCompositionFactory;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
	public final WeakReference contextRef;
	public final Context fallbackContext;
	public final int id;
	public final String name;

	public LoadTask(WeakReference weakReference, Context context, int i, String str) {
		this.contextRef = weakReference;
		this.fallbackContext = context;
		this.id = i;
		this.name = str;
	}
	@Override
	public final Object call() {
		Context context = (Context)contextRef.get();
		// The weak reference is cleared once its context is collected, so the strongly held
		// fallback context keeps the load possible.
		if (context == null) {
			context = this.fallbackContext;
		}
		// id selects the raw resource and name is used as Lottie's cache key; the result wraps
		// either the composition or the failure.
		return LottieCompositionFactory.fromRawResSync(context, id, name);
	}
}
