/*
 * Pairs a key with a CombinedSource built from two value sources, that same key and 8.
 */
package calbetec;

public final class SourcePair {
    public final CombinedSource combined;
    public final Object key;

    public SourcePair(ValueSource source1, ValueSource source2, Object key) {
        combined = new CombinedSource(source1, source2, key, 8);
        this.key = key;
    }
}
