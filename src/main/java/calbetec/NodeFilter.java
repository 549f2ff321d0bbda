package calbetec;

/**
 * Visits nodes one by one: test says whether to go on, apply records a node, getResult gives what
 * was found.
 */
public abstract class NodeFilter {
    public abstract boolean test(Object node);

    public abstract Object getResult();

    // Records nothing unless a subclass does.
    public void apply(Object node) {
    }
}
