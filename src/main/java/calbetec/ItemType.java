package calbetec;

/**
 * The kind of the elements a list holds.
 */
public final class ItemType {
    public final String name;

    public ItemType(String name) {
        this.name = name;
    }
}
