package calbetec;

/**
 * Loads the data of a model (such as a stream for a url); it declares no members.
 */
public interface DataLoader {
}
