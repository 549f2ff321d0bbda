package calbetec;

/**
 * The type of a descriptor; it declares no members.
 */
public interface DescriptorType {
}
