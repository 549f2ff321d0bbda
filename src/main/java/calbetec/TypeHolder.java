package calbetec;

// Holds a type by its descriptor
public interface TypeHolder {
    TypeDescriptor getType();
}
