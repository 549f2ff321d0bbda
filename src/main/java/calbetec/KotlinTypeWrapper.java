package calbetec;

/**
 * A type of the type model as the type checker takes it.
 */
public final class KotlinTypeWrapper {
    public final TypeModel type;

    public KotlinTypeWrapper(TypeModel type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinTypeWrapper && ((KotlinTypeWrapper) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
