package calbetec;

/**
 * How a lazy value guards its first computation: SYNCHRONIZED under a lock, PUBLICATION lets
 * several threads compute and keeps the first result, NONE has no guard.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
