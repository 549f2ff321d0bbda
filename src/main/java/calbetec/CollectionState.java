package calbetec;

/** Whether an SDK collects data: not installed, enabled or disabled. */
public enum CollectionState {
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED
}
