package calbetec;

/**
 * The context's interceptor: runs resumed continuations where it decides (a thread, a looper).
 */
public abstract class Dispatcher implements ContextElement {
    public abstract void dispatch(CoroutineCtx context, Runnable block);
}
