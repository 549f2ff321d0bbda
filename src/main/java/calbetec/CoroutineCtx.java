package calbetec;

/**
 * The context a continuation runs in: its entries, found by key (null when absent). It is a Kotlin
 * coroutine context too, whose elements are the entries that are Kotlin context elements.
 */
public interface CoroutineCtx extends kotlin.coroutines.CoroutineContext {
    ContextEntry get(Object key);
}
