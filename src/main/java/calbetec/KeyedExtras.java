package calbetec;

/**
 * Extra values handed out by key.
 */
public abstract class KeyedExtras {
    public abstract Object handle(ExtrasKey key);
}
