package calbetec;

/** An immutable list over an array it owns. */
public final class Lists extends ImmutableList {
    public final Object[] items;
    public final int count;

    public Lists(Object[] items) {
        this.items = items;
        this.count = items.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.count);
        }
        return this.items[index];
    }

    @Override
    public int size() {
        return this.count;
    }
}
