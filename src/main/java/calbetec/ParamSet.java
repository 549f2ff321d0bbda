package calbetec;

/**
 * A set of parameters of some kind; it declares no members.
 */
public interface ParamSet {
}
