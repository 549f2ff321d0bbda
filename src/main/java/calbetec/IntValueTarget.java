package calbetec;

/**
 * Holds an int that an IntConsumer sets from the values it is given.
 */
public class IntValueTarget {
    public int value;

    public void setValue(int value) {
        this.value = value;
    }
}
