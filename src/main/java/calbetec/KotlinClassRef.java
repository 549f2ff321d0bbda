package calbetec;

/**
 * A Kotlin-style reference to a Java class: its names as Kotlin reports them.
 */
public final class KotlinClassRef {
    public final Class<?> jClass;

    public KotlinClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> getJavaClass() {
        return this.jClass;
    }

    // Null for local and anonymous classes, which have no qualified name.
    public String getQualifiedName() {
        if (this.jClass.isAnonymousClass() || this.jClass.isLocalClass()) {
            return null;
        }
        return this.jClass.getCanonicalName();
    }

    public String getSimpleName() {
        if (this.jClass.isAnonymousClass()) {
            return null;
        }
        return this.jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinClassRef && ((KotlinClassRef) other).jClass == this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + this.jClass.getName();
    }
}
