package calbetec;

// A type parameter as a descriptor: the declaration that owns it and its index there
public interface SimpleTypeDescriptor {
    TypeContext getOwner();

    int getIndex();
}
