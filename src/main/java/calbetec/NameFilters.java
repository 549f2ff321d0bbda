package calbetec;

/**
 * Filters of declaration names for scope lookups.
 */
public final class NameFilters {
    // Lets every name through.
    public static final FunctionOneArg defaultFilter = name -> Boolean.TRUE;

    private NameFilters() {
    }
}
