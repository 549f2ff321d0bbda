package calbetec;

/**
 * Makes the names of declarations.
 */
public final class Identifier {
    private Identifier() {
    }

    public static SymbolName of(String name) {
        return new SymbolName(name);
    }
}
