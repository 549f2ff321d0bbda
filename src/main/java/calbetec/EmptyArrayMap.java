package calbetec;

/**
 * The map with no entries; it cannot take any (the owner replaces it with a bigger map).
 */
public final class EmptyArrayMap extends ArrayMapBase {
    public static final EmptyArrayMap INSTANCE = new EmptyArrayMap();

    private EmptyArrayMap() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public void put(int index, Object value) {
        throw new IllegalStateException();
    }

    @Override
    public Object get(int index) {
        return null;
    }
}
