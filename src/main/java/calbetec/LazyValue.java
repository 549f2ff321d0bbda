package calbetec;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on the first getValue and kept from then on. Thread-safe: the
 * initializer runs once, under the lock (the given lock object, or the holder itself).
 */
public final class LazyValue implements Lazy<Object>, Lazy2 {
    private static final Object UNSET = new Object();

    private Function0<?> function;
    private Producer producer;
    private final Object lock;
    private volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.function = initializer;
        this.lock = this;
    }

    public LazyValue(Producer initializer) {
        this.producer = initializer;
        this.lock = this;
    }

    public LazyValue(Object lock, Function0<?> initializer) {
        this.function = initializer;
        this.lock = lock != null ? lock : this;
    }

    public LazyValue(Object lock, Producer initializer) {
        this.producer = initializer;
        this.lock = lock != null ? lock : this;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this.lock) {
            current = this.value;
            if (current == UNSET) {
                current = this.function != null ? this.function.invoke() : this.producer.invoke();
                this.value = current;
                this.function = null;
                this.producer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
