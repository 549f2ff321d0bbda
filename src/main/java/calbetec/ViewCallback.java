/*
 * Passes HolderCallback events on to a CallbackHelper, wrapping each TargetHolder in a new
 * HolderId per call. onMoved delegates to onMovedRange, so both kinds of move reach the helper
 * through onHolderMoved with the same two ints.
 */
package calbetec;

public final class ViewCallback extends HolderCallback {
    public final CallbackHelper callbackHelper;

    public ViewCallback(CallbackHelper helper, int i) {
        super(i, 3);
        this.callbackHelper = helper;
    }

    @Override // calbetec.HolderCallback
    public final void onMoved(TargetHolder holder, int i, int j) {
        onMovedRange(holder, i, j);
    }

    @Override // calbetec.HolderCallback
    public final void onSelected(TargetHolder holder) {
        this.callbackHelper.onHolderSelected(new HolderId(holder));
    }

    /**
     * Notifies the helper first and then stores the holder.
     */
    @Override // calbetec.HolderCallback
    public final void onDropped(TargetHolder holder) {
        HolderId holderId = new HolderId(holder);
        CallbackHelper helper = this.callbackHelper;
        helper.onHolderDropped(holderId);
        // Set after onHolderDropped, so code run during that call still sees the previously
        // dropped holder.
        helper.droppedHolder = holder;
    }

    @Override // calbetec.HolderCallback
    public final void onMovedRange(TargetHolder holder, int i, int j) {
        this.callbackHelper.onHolderMoved(new HolderId(holder), i, j);
    }
}
