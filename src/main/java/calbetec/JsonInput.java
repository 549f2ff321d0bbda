package calbetec;

/**
 * Reads JSON one token at a time; peek (also named peekToken) tells the kind of the next token
 * without taking it, 9 being null.
 */
public interface JsonInput {
    int peek();

    default int peekToken() {
        return peek();
    }

    void nextNull();

    String nextString();
}
