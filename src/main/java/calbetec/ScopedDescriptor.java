package calbetec;

/**
 * A descriptor of a member, by its value parameter count and the class it is declared in.
 */
public interface ScopedDescriptor {
    int size();

    Object classDescriptor();
}
