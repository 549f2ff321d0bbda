package calbetec;

import android.content.Context;
import android.database.ContentObserver;

import io.reactivex.functions.Action;

/**
 * Runs when a stream is disposed; kind 0 unregisters the content observer it was given.
 */
public final class ObserverDisposeAction implements Action {
    public final int kind;
    public final Context context;
    public final ContentObserver observer;

    public ObserverDisposeAction(int kind, Context context, ContentObserver observer) {
        this.kind = kind;
        this.context = context;
        this.observer = observer;
    }

    @Override
    public void run() {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
