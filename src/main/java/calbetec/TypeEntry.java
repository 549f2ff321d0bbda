package calbetec;

/**
 * What a TypeMap holds for one type name; companion holds the class-wide helpers.
 */
public interface TypeEntry {
    TypeEntryCompanion companion = new TypeEntryCompanion();
}
