/*
 * Click action for one of two option rows, with index choosing the branch. Each branch recolors
 * the three labels, shows exactly one of four icons, and swaps the radio images so that one of
 * three is selected. It then asks the fragment to refresh from the input text. It returns Unit, as
 * a one-argument Kotlin function does.
 */
package calbetec;

import kotlin.Unit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldavex.messenger.R;

public final class TabSelectionAction implements FunctionOneArg {
    public final int index;
    public final CiMoreBinding views;
    public final int selectedColor;
    public final int unselectedColor;
    public final ThemePickerFragment onSelected;

    public TabSelectionAction(CiMoreBinding ciMoreBinding, int i, int i2, ThemePickerFragment themePickerFragment, int i3) {
        this.index = i3;
        this.views = ciMoreBinding;
        this.selectedColor = i;
        this.unselectedColor = i2;
        this.onSelected = themePickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        View view = (View) obj;
        // Index 0 takes the first branch. Any other index takes the default branch.
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(view, "it");
                TextView label0 = this.views.label0;
                // Labels 0 and 2 get the selected color and label 1 the unselected color.
                label0.setTextColor(this.selectedColor);
                this.views.label1.setTextColor(this.unselectedColor);
                this.views.label2.setTextColor(this.selectedColor);
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so of these four icons only ivIcon5
                // shows.
                this.views.ivIcon4.setVisibility(4);
                this.views.ivIcon5.setVisibility(0);
                this.views.ivIcon6.setVisibility(4);
                this.views.ivIcon7.setVisibility(4);
                this.views.ivIcon1.setImageResource(R.drawable.ci_radio_unselected);
                // Only the second radio image shows as selected in this branch.
                this.views.ivIcon2.setImageResource(R.drawable.ci_radio_selected);
                this.views.ivIcon3.setImageResource(R.drawable.ci_radio_unselected);
                ThemePickerFragment themePickerFragment = this.onSelected;
                EditText editText = this.views.inputText;
                // The refresh is requested only after every view has been updated.
                themePickerFragment.scheduleRefresh(editText);
                return Unit.INSTANCE;
            default:
                Checks.checkNotNullParameter(view, "it");
                TextView firstLabel = this.views.label0;
                firstLabel.setTextColor(this.selectedColor);
                this.views.label1.setTextColor(this.selectedColor);
                // Here label 2 takes the unselected color instead of label 1.
                this.views.label2.setTextColor(this.unselectedColor);
                this.views.ivIcon4.setVisibility(4);
                this.views.ivIcon5.setVisibility(4);
                // Only ivIcon6 is visible in this branch.
                this.views.ivIcon6.setVisibility(0);
                this.views.ivIcon7.setVisibility(4);
                this.views.ivIcon1.setImageResource(R.drawable.ci_radio_unselected);
                this.views.ivIcon2.setImageResource(R.drawable.ci_radio_unselected);
                // Only the third radio image shows as selected.
                this.views.ivIcon3.setImageResource(R.drawable.ci_radio_selected);
                ThemePickerFragment themePickerFragment2 = this.onSelected;
                EditText editText2 = this.views.inputText;
                themePickerFragment2.scheduleRefresh(editText2);
                return Unit.INSTANCE;
        }
    }
}
