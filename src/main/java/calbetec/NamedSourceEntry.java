/*
 * NamedEntry subtype that only passes its owner and name to the parent constructor.
 */
package calbetec;

public final class NamedSourceEntry extends NamedEntry {
    public NamedSourceEntry(EntryOwner entryOwner, String str) {
        super(entryOwner, str);
    }
}
