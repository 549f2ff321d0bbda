package calbetec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine context that holds a fixed map of entries by key.
 */
public class CoroutineContext implements CoroutineCtx {
    public final Map entries;

    public CoroutineContext(Map entries) {
        this.entries = entries;
    }

    @Override
    public ContextEntry get(Object key) {
        return (ContextEntry) this.entries.get(key);
    }

    // Seen as a Kotlin context: the entries that are Kotlin context elements, by their keys.
    @Override
    @SuppressWarnings("unchecked")
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        Object entry = this.entries.get(key);
        return entry instanceof kotlin.coroutines.CoroutineContext.Element ? (E) entry : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        R result = initial;
        for (Object entry : this.entries.values()) {
            if (entry instanceof kotlin.coroutines.CoroutineContext.Element) {
                result = operation.invoke(result, (kotlin.coroutines.CoroutineContext.Element) entry);
            }
        }
        return result;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        if (!this.entries.containsKey(key)) {
            return this;
        }
        Map rest = new LinkedHashMap(this.entries);
        rest.remove(key);
        return new CoroutineContext(rest);
    }
}
