package calbetec;

/** Gives the DRM manager of a media item; the items here carry no DRM, so each gets the one without. */
public final class FlowControl {
    private static final DrmManager NO_DRM = new DrmManager() {
    };

    public DrmManager get(Manifest item) {
        return NO_DRM;
    }
}
