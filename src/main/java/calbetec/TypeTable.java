package calbetec;

import java.util.List;

/**
 * The types a class file's metadata refers to by index, as JVM descriptors.
 */
public final class TypeTable {
    public final List<String> types;

    public TypeTable(List<String> types) {
        this.types = types;
    }
}
