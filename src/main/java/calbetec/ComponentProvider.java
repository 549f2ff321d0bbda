package calbetec;

/**
 * Gives the component it stands for, possibly created on first use.
 */
public interface ComponentProvider {
    Object get();
}
