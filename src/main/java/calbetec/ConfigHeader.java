package calbetec;

/**
 * The header of a ConfigBundle.
 */
public interface ConfigHeader {
}
