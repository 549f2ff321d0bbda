package calbetec;

/**
 * The shared adapters; JSON_ELEMENT writes JSON element trees.
 */
public final class TypeAdapters {
    public static final JsonSerializer JSON_ELEMENT = new JsonSerializer();

    private TypeAdapters() {
    }
}
