package calbetec;

/**
 * A fully qualified name, e.g. "java.lang.Class".
 */
public final class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public String asString() {
        return this.name;
    }

    // The last segment of the name: "Class" of "java.lang.Class".
    public SymbolName shortName() {
        return new SymbolName(this.name.substring(this.name.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && this.name.equals(((QualifiedName) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
