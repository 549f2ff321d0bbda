package calbetec;

import android.content.Context;
import android.widget.ListPopupWindow;
import android.widget.ListView;

/**
 * The drop-down list of a TintedSpinner: shown under it, a picked row becomes the selection.
 */
public final class SpinnerDropdownPopup extends ListPopupWindow implements ShowablePopup {
    public final TintedSpinner spinner;

    public SpinnerDropdownPopup(Context context, TintedSpinner spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener((parent, view, position, id) -> {
            spinner.setSelection(position);
            dismiss();
        });
    }

    // Shows the list with the spinner's text direction and alignment, the selection checked.
    public void show(int textDirection, int textAlignment) {
        show();
        ListView list = getListView();
        if (list != null) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
            setSelection(this.spinner.getSelectedItemPosition());
        }
    }
}
