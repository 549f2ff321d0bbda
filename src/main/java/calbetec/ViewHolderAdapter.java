/*
 * Passes its EmptyContext to BaseViewHolderAdapter and adds nothing of its own.
 */
package calbetec;

public final class ViewHolderAdapter extends BaseViewHolderAdapter {

    public ViewHolderAdapter(EmptyContext emptyContext) {
        super(emptyContext);
    }
}
