package calbetec;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine dispatcher that runs blocks on the thread of an Android handler.
 */
public final class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final Handler handler;

    public CoroutineDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.handler.post(block);
    }
}
