package calbetec;

/**
 * The option used when none is given; one shared instance.
 */
public final class DefaultOption {
    public static final DefaultOption DEFAULT = new DefaultOption();

    private DefaultOption() {
    }
}
