package calbetec;

/**
 * The provider used when none is given; one shared instance.
 */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
