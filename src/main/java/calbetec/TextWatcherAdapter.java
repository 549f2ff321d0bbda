/*
 * Relays edit events from a text field to the presenter's callback, calling beforeChange before
 * each edit and afterChange after it; the change positions and lengths are ignored.
 */
package calbetec;

import android.text.Editable;

public final class TextWatcherAdapter extends SimpleTextWatcher {

    public final InputPresenter presenter;

    public TextWatcherAdapter(InputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        presenter.getCallback().afterChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        presenter.getCallback().beforeChange();
    }

}
