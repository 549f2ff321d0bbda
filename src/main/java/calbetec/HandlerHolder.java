/*
 * Mutable pair of an Android Handler and an arbitrary token, both null until they are assigned.
 */
package calbetec;

import android.os.Handler;

public final class HandlerHolder {
	public Handler handler;
	public Object token;
	public HandlerHolder() {
	}
}
