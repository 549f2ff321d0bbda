package calbetec;

/**
 * The visibilities of descriptors.
 */
public final class DescriptorVisibilities {
    public static final VisibilityKind INTERNAL = InternalScope.INTERNAL;
    public static final VisibilityKind PRIVATE = PrivateVisibility.PRIVATE;

    private DescriptorVisibilities() {
    }
}
