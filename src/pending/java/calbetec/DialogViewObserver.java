/*
 * Observes a value and, once a non-null ViewOwner arrives for a fragment that shows a dialog,
 * installs the fragment's view as the dialog's content.
 */
package calbetec;

import android.view.View;

import java.util.Objects;

public final class DialogViewObserver implements ValueObserver {

    public final androidx.fragment.app.DialogFragment fragment;

    public DialogViewObserver(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ViewOwner owner = (ViewOwner) obj;

        if (owner != null) {
            androidx.fragment.app.DialogFragment dialogFragment = this.fragment;
            if (dialogFragment.mShowsDialog) {
                View requireView = dialogFragment.requireView();

                // A view that already has a parent sits in a container, which a dialog-showing
                // fragment rejects with IllegalStateException. With no dialog yet, nothing is
                // installed.
                if (requireView.getParent() == null) {
                    if (dialogFragment.mDialog != null) {
                        if (androidx.fragment.app.OooOoO0.Oooo0O0(3)) {
                            Objects.toString(dialogFragment.mDialog);
                        }
                        dialogFragment.mDialog.setContentView(requireView);
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
        }
    }
}
