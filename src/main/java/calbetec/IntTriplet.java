/*
 * Immutable holder of three ints, kept in public final fields, that reports one fixed constant as
 * its event type tag.
 */
package calbetec;

/**
 * Holds three integer values.
 */
public final class IntTriplet implements EventType {

    public final int first;
    public final int second;
    public final int third;

    public IntTriplet(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int getType() {
        return 1751742049;
    }
}
