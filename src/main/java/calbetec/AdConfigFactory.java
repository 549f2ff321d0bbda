package calbetec;

/**
 * The pending-purchases settings a billing client is built with; options is the flag set chosen
 * (the purchase screen passes 9: one-time products enabled).
 */
public final class AdConfigFactory {
    public final int options;

    public AdConfigFactory(int options) {
        this.options = options;
    }
}
