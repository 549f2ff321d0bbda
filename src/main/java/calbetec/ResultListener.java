package calbetec;

/**
 * Gets the status entries of a running request or its failure; each answer tells whether it
 * was handled.
 */
public interface ResultListener {
    boolean onFailure(Exception exception);

    boolean onResult(StatusEntry entry);
}
