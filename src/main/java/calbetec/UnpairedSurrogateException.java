package calbetec;

/**
 * A UTF-16 surrogate without its pair, met while encoding a string to UTF-8.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
