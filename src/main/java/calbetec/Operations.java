package calbetec;

/**
 * The default operation; one shared instance.
 */
public final class Operations implements Operation {
    public static final Operations INSTANCE = new Operations();

    private Operations() {
    }
}
