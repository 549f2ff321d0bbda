package calbetec;

/**
 * Reads extension fields of metadata messages.
 */
public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    // null when the message does not have the extension.
    public static Object getExtension(ClassProto message, ExtensionKey key) {
        return message.extensions.get(key);
    }
}
