package calbetec;

/** The member nodes of a package, by name. */
public final class NodeIndex {
    public final ItemList items;

    public NodeIndex(ItemList items) {
        this.items = items;
    }
}
