package calbetec;

/**
 * Two value sources taken together under one key; kind tells what the pair is for (8: a SourcePair).
 */
public final class CombinedSource implements ValueSource {
    public final ValueSource first;
    public final ValueSource second;
    public final Object key;
    public final int kind;

    public CombinedSource(ValueSource first, ValueSource second, Object key, int kind) {
        this.first = first;
        this.second = second;
        this.key = key;
        this.kind = kind;
    }
}
