package calbetec;

/**
 * The kind of a parameter set.
 */
public enum ParamKind {
    DEFAULT
}
