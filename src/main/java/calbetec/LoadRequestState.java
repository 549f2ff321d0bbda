package calbetec;

/** A load of the stored value of a preference key for one id (null: the key's own value); value is what it loaded. */
public final class LoadRequestState {
    public final StringKey key;
    public final Long id;
    public Object value;

    public LoadRequestState(StringKey key, Long id, Object value) {
        this.key = key;
        this.id = id;
        this.value = value;
    }
}
