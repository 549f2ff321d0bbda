package calbetec;

/**
 * Names the holder a drag event is about.
 */
public final class HolderId {
    public final TargetHolder holder;

    public HolderId(TargetHolder holder) {
        this.holder = holder;
    }
}
