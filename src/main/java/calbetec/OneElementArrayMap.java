package calbetec;

/**
 * The map with exactly one entry; it cannot take more (the owner replaces it with a bigger map).
 */
public final class OneElementArrayMap extends ArrayMapBase {
    public final int key;
    public final Object value;

    public OneElementArrayMap(int key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public void put(int index, Object value) {
        throw new IllegalStateException();
    }

    @Override
    public Object get(int index) {
        return index == this.key ? this.value : null;
    }
}
