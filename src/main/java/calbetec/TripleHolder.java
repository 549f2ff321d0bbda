package calbetec;

/**
 * Three values held together; kind tells what they are (9: the key type, value type and default
 * value of a map entry).
 */
public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
