package calbetec;

/**
 * Names an extension field of a metadata message.
 */
public final class ExtensionKey {
    public final String name;

    public ExtensionKey(String name) {
        this.name = name;
    }
}
