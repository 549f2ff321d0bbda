package calbetec;

/**
 * The class-wide part of TypeEntry (TypeEntry.companion).
 */
public final class TypeEntryCompanion {
}
