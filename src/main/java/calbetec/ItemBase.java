package calbetec;

/**
 * Base of an entry that can be made empty or as a copy of another entry.
 */
public class ItemBase {
    public ItemBase() {
    }

    public ItemBase(ItemBase entry) {
    }
}
