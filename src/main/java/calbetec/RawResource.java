package calbetec;

/**
 * Gives the resource it stands for.
 */
public interface RawResource {
    Object get();
}
