package calbetec;

/**
 * Makes an instance of a class without calling its constructors.
 */
public abstract class UnsafeAllocator {
    public abstract Object newInstance(Class type) throws Exception;
}
