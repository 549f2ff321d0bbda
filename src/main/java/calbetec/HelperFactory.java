package calbetec;

/**
 * Makes a helper object on request.
 */
public interface HelperFactory {
    Object createHelper();
}
