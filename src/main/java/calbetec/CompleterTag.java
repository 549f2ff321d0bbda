package calbetec;

/**
 * The completer of a future, known by the tag it was given for debugging.
 */
public final class CompleterTag {
    public Object tag;
}
