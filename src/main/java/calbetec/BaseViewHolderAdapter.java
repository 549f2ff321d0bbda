package calbetec;

/**
 * Base of adapters set up with a coroutine context (the empty one: no dispatcher, no job).
 */
public abstract class BaseViewHolderAdapter {
    public final EmptyContext context;

    public BaseViewHolderAdapter(EmptyContext context) {
        this.context = context;
    }
}
