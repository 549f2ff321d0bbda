package calbetec;

/**
 * Starts the message of an index error: prefix, the index, then the text before what follows.
 */
public final class IndexMessageBuilder {
    private IndexMessageBuilder() {
    }

    public static StringBuilder builderOf(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }
}
