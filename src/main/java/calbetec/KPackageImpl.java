package calbetec;

/**
 * The reflection object of a package's top-level declarations, for the Java class that holds them.
 */
public final class KPackageImpl {
    public final Class<?> jClass;

    public KPackageImpl(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KPackageImpl && ((KPackageImpl) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "file class " + jClass.getName();
    }
}
