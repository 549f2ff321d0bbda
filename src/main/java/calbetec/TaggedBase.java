package calbetec;

/**
 * A value with an int tag.
 */
public abstract class TaggedBase {
    public final Object value;
    public final int tag;

    public TaggedBase(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
