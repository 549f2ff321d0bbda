package calbetec;

// The element kinds of lists: NONE for a list without elements.
public final class ItemTypes {
    public static final ItemType NONE = new ItemType("none");

    private ItemTypes() {
    }
}
