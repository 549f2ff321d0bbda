package calbetec;

/**
 * A descriptor that has a type.
 */
public interface TypedDescriptor {
    DescriptorType getType();
}
