package calbetec;

/**
 * Makes the scopes of types without real members.
 */
public final class ErrorScopes {
    private ErrorScopes() {
    }

    public static KeyedRepository createScope(int kind, boolean throwing) {
        return new ErrorScope(kind, throwing);
    }
}
