package calbetec;

/**
 * The context a continuation runs in: its entries, found by key (null when absent).
 */
public interface CoroutineCtx {
    ContextEntry get(Object key);
}
