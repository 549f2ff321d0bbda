package calbetec;

/**
 * Classes known to the JVM mapping, by qualified name; registered by who maps them.
 */
public final class ClassMappings {
    public static final java.util.Map<QualifiedName, Object> KNOWN_CLASSES = new java.util.concurrent.ConcurrentHashMap<>();

    private ClassMappings() {
    }
}
