package calbetec;

/**
 * Holds a value whose work is delegated to a property-like object.
 */
public interface DelegateValueHolder {
    PropertyDescriptorLike getDelegateValue();
}
