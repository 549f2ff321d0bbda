package calbetec;

/**
 * Sources of built declarations.
 */
public final class SourceRefs {
    // For declarations built in code, without a source.
    public static final SourceInfo NONE = SourceInfo.NONE;

    private SourceRefs() {
    }
}
