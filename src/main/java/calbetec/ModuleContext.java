package calbetec;

/**
 * The module a constant's type is looked up in: its built-in types.
 */
public interface ModuleContext {
    KotlinBuiltIns getBuiltIns();

    /** The module's type system: the same built-ins. */
    default KotlinBuiltIns getTypeSystem() {
        return getBuiltIns();
    }
}
