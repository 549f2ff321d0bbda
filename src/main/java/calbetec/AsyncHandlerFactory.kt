/*
 * Creates Handlers whose messages are marked asynchronous, and at load time builds a scheduler on
 * the main looper from one of them.
 */
package calbetec

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Any throwable while building it leaves this null, so callers must handle a missing scheduler.
 */
val mainHandlerScheduler: HandlerScheduler? = runCatching {
    HandlerScheduler(createHandler(Looper.getMainLooper()), false)
}.getOrNull()

@Volatile private var choreographer: Choreographer? = null

// Creates an asynchronous handler, using Handler.createAsync on API 28+ and the hidden async constructor before that.
fun createHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        // createAsync is static, so it is invoked with a null receiver.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            // Without the hidden three-argument constructor, the result is a plain Handler that is
            // not asynchronous.
            return Handler(looper)
        }
        // Passes no callback and true for the asynchronous flag.
        constructor.newInstance(looper, null, true)
    }
}
