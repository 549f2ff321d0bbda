package calbetec;

/**
 * Something that stands for a property or one of its accessors, known by name.
 */
public interface PropertyDescriptorLike {
    String getName();
}
