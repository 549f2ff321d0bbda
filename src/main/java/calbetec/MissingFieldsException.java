/*
 * Unchecked error for a message lacking required fields, with fixed text.
 */
package calbetec;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
