package calbetec;

/**
 * What a coroutine is started from: the context its caller runs in.
 */
public class CoroutineContextHolder {
    public final CoroutineContext context;

    public CoroutineContextHolder(CoroutineContext context) {
        this.context = context;
    }
}
