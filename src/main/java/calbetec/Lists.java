package calbetec;

/** An immutable list of the first count elements of an array it owns. */
public class Lists extends ImmutableList implements CopyableList {
    public final Object[] items;
    public final int count;

    public Lists(Object[] items) {
        this(items, items.length);
    }

    public Lists(Object[] items, int count) {
        this.items = items;
        this.count = count;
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

    @Override
    public int copyInto(int offset, Object[] destination) {
        System.arraycopy(this.items, 0, destination, offset, this.count);
        return offset + this.count;
    }
}
