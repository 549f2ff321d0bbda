package calbetec;

/**
 * Describes a class; it declares no members.
 */
public interface ClassDescriptor {
}
