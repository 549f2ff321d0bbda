package calbetec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A spinner that shows its choices in its own drop-down popup; a press held on it opens the popup
 * and a drag picks a row in the same gesture.
 */
public class TintedSpinner extends Spinner {
    public final SpinnerDropdownPopup popup;

    public TintedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.popup = new SpinnerDropdownPopup(context, this);
        setOnTouchListener(new TextViewDropdownHelper(this, this, this.popup));
    }

    public final SpinnerDropdownPopup getInternalPopup() {
        return this.popup;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        if (this.popup != null) {
            this.popup.setAdapter(adapter instanceof ListAdapter ? (ListAdapter) adapter : null);
        }
    }

    @Override
    public boolean performClick() {
        if (!this.popup.isShowing()) {
            this.popup.show(getTextDirection(), getTextAlignment());
        }
        return true;
    }
}
