package calbetec;

/**
 * What a clickable row stands for (for example the place a drawer row leads to), handed to the
 * row's click handler.
 */
public final class ClickTarget {
    public final Object item;

    public ClickTarget(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return item;
    }
}
