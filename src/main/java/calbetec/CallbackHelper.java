package calbetec;

/**
 * Acts on drag events a ViewCallback passes on; keeps the holder dropped last.
 */
public abstract class CallbackHelper {
    public TargetHolder droppedHolder;

    public abstract void onHolderSelected(HolderId holder);

    public abstract void onHolderDropped(HolderId holder);

    public abstract void onHolderMoved(HolderId holder, int from, int to);
}
