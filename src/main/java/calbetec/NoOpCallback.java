/*
 * Shared singleton KeyedExtras whose handle returns null for every key.
 */
package calbetec;

public final class NoOpCallback extends KeyedExtras {

    public static final NoOpCallback INSTANCE;

    @Override
    public final Object handle(ExtrasKey key) {
        return null;
    }

    static {
        INSTANCE = new NoOpCallback();
    }
}
