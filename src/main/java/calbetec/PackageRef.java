package calbetec;

/**
 * The qualified name of a package, e.g. "kotlin.collections"; the root package has the empty name.
 */
public final class PackageRef {
    public final String name;

    public PackageRef(String name) {
        this.name = validate(name);
    }

    /** The name, if it is empty or dot-separated Java identifiers; other names throw. */
    public static String validate(String name) {
        if (name.isEmpty()) {
            return name;
        }
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                throw new IllegalArgumentException("Not a package name: " + name);
            }
            for (int i = 1; i < part.length(); i++) {
                if (!Character.isJavaIdentifierPart(part.charAt(i))) {
                    throw new IllegalArgumentException("Not a package name: " + name);
                }
            }
        }
        return name;
    }

    public String asString() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageRef && name.equals(((PackageRef) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
