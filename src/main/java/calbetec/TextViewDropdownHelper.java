/*
 * Forwards touches to a spinner's dropdown: getPopup hands the forwarding base class the given
 * popup, and when forwarding starts the spinner's popup is shown with its text direction and
 * alignment.
 */
package calbetec;

public final class TextViewDropdownHelper extends TouchForwardingListener {
    public final TintedSpinner textView;
    public final SpinnerDropdownPopup popupPresenter;

    public TextViewDropdownHelper(TintedSpinner tv, TintedSpinner target, SpinnerDropdownPopup pp) {
        super(target);
        this.textView = tv;
        this.popupPresenter = pp;
    }

    @Override
    public final ShowablePopup getPopup() {
        return popupPresenter;
    }

    @Override
    public final boolean onForwardingStarted() {
        TintedSpinner text = textView;
        // The popup is shown only when the internal popup is not already showing, and the method
        // reports true either way.
        if (!text.getInternalPopup().isShowing()) {
            text.popup.show(text.getTextDirection(), text.getTextAlignment());
        }
        return true;
    }
}
