package calbetec;

import java.lang.reflect.Method;

/**
 * Checks of the arguments a member caller gets.
 */
public final class Callers {
    private Callers() {
    }

    /**
     * The arguments must be as many as the member takes: its parameters (none for a field) and the
     * receiver when the caller needs one.
     */
    public static void checkArguments(AccessibleMember caller, Object[] args) {
        int expected = (caller.member instanceof Method ? ((Method) caller.member).getParameterCount() : 0)
                + (caller.needsInstance ? 1 : 0);
        if (args.length != expected) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }
}
