package calbetec;

/**
 * An entry a metadata parser produces.
 */
public interface MetadataEntry extends TimedEntry {
}
