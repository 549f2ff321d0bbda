package calbetec;

/**
 * An element known by its name.
 */
public class NamedElement {
    public final String name;

    public NamedElement(String name) {
        this.name = name;
    }

    public SymbolName getName() {
        return new SymbolName(this.name);
    }
}
