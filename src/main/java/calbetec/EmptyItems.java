package calbetec;

// The shared empty Items list.
public final class EmptyItems {
    public static final Items INSTANCE = Items.EMPTY;

    private EmptyItems() {
    }
}
