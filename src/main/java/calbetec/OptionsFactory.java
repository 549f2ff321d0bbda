package calbetec;

/**
 * Makes the default options of a load; kind tells which factory it is.
 */
public final class OptionsFactory {
    public final int kind;

    public OptionsFactory(int kind) {
        this.kind = kind;
    }
}
