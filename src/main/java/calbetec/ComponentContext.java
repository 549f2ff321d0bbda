package calbetec;

/**
 * The components resolving shares: the storage manager its lazy values are made by.
 */
public final class ComponentContext {
    public final StorageManager storageManager;

    public ComponentContext(StorageManager storageManager) {
        this.storageManager = storageManager;
    }
}
