package calbetec;

/**
 * An entry known by its name, held by its owner.
 */
public abstract class NamedEntry {
    public final EntryOwner owner;
    public final String name;

    public NamedEntry(EntryOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
