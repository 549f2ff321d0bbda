package calbetec;

/**
 * An object a screen module provides (the module's binding returns it unchanged).
 */
public interface SourceRepo {
}
