package calbetec;

/**
 * Adds nothing to HelperBase.
 */
public final class ContextHelper extends HelperBase {
}
