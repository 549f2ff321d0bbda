package calbetec;

/**
 * A module known by its name; its built-in declarations hang under it.
 */
public final class ModuleHandle implements ModuleDescriptor {
    public final String name;

    public ModuleHandle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
