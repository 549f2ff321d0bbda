package calbetec;

/**
 * The modules that exist without being loaded: the one of the built-in declarations.
 */
public final class DefaultModules {
    public static final DefaultModules INSTANCE = new DefaultModules();
    public static final ModuleHandle builtInsModule = new ModuleHandle("built-ins");

    private DefaultModules() {
    }
}
