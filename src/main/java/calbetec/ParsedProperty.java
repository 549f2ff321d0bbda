package calbetec;

/**
 * A vCard property built by a value type from a parsed value.
 */
public interface ParsedProperty {
}
