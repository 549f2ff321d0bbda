package calbetec;

/**
 * What a value descriptor belongs to (the declaration that holds it).
 */
public interface DescriptorOwner {
}
