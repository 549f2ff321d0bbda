package calbetec;

/**
 * The keys SwitchKeyMapping maps to its switch cases (the first constant maps to no case).
 */
public enum SwitchKey {
    NONE,
    FIRST,
    SECOND
}
