package calbetec;

/**
 * Base of the descriptors of declarations.
 */
public abstract class DescriptorBase {
}
