package calbetec;

/**
 * Names of built-in declarations: the coroutines package and its Continuation interface.
 */
public final class BuiltinNames {
    public static final QualifiedName packageName = new QualifiedName("kotlin.coroutines");
    public static final QualifiedName className = new QualifiedName("kotlin.coroutines.Continuation");

    private BuiltinNames() {
    }
}
