/*
 * Builds Handlers whose posted messages are asynchronous, so sync barriers don't hold them.
 */
package calbetec;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlers {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
