package calbetec;

/**
 * The value of a parameter set; it declares no members.
 */
public interface ParamValue {
}
