package calbetec;

/**
 * Sources of declarations.
 */
public final class SourceElements {
    // For declarations without a source.
    public static final SourceInfo NO_SOURCE = SourceInfo.NONE;

    private SourceElements() {
    }
}
