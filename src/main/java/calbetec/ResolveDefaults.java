package calbetec;

/**
 * The defaults a descriptor is resolved with when its declaration gives none; kind is the resolution's kind.
 */
public final class ResolveDefaults {
    public static final ResolveDefaults FALLBACK = new ResolveDefaults(0);

    public final int kind;

    private ResolveDefaults(int kind) {
        this.kind = kind;
    }
}
