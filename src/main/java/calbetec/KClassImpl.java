package calbetec;

/**
 * The reflection object of a Kotlin class, for its Java class.
 */
public final class KClassImpl<T> {
    public final Class<T> jClass;

    public KClassImpl(Class<T> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassImpl && ((KClassImpl<?>) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
