package calbetec;

/**
 * Told what happens to list holders the user drags: picked up (selected), moved from one
 * position to another, dropped. The flags say which directions drag and swipe may take.
 */
public abstract class HolderCallback {
    public final int dragFlags;
    public final int swipeFlags;

    public HolderCallback(int dragFlags, int swipeFlags) {
        this.dragFlags = dragFlags;
        this.swipeFlags = swipeFlags;
    }

    public abstract void onMoved(TargetHolder holder, int from, int to);

    public abstract void onSelected(TargetHolder holder);

    public abstract void onDropped(TargetHolder holder);

    public abstract void onMovedRange(TargetHolder holder, int from, int to);
}
