package calbetec;

/**
 * Makes a Bundleable value of one kind again from its Bundle; kind names the value class.
 */
public final class BundleCreator {
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }
}
