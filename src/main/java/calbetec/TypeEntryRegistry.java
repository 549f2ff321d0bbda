package calbetec;

import java.util.HashMap;

/**
 * The entries of the known types, by type name.
 */
public class TypeEntryRegistry extends HashMap<String, TypeEntry> {
}
