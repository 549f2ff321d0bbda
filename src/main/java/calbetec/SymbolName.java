package calbetec;

/**
 * The name of a declaration in a scope (a function, a variable, a class), compared by its text.
 */
public final class SymbolName {
    public final String identifier;

    public SymbolName(String identifier) {
        this.identifier = identifier;
    }

    public String asString() {
        return identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SymbolName && ((SymbolName) other).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
