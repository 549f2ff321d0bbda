package calbetec;

/**
 * A value computed once, under its storage manager's lock, that may be null.
 */
public final class NullableLazyValue implements Lazy2 {
    private final LazyValue value;

    public NullableLazyValue(LockBasedStorageManager storageManager, Producer compute) {
        this.value = new LazyValue(storageManager.lock, compute);
    }

    @Override
    public Object getValue() {
        return this.value.getValue();
    }
}
