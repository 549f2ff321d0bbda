package calbetec;

/**
 * The function a callable delegates to; it declares no members.
 */
public interface DelegateFunction {
}
