package calbetec;

/**
 * The JVM extension fields of the metadata messages.
 */
public final class JvmProtoBuf {
    // The string index of the module name of a class.
    public static final ExtensionKey classModuleName = new ExtensionKey("classModuleName");

    private JvmProtoBuf() {
    }
}
