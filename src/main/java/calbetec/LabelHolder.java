package calbetec;

import android.widget.TextView;

/**
 * Holds a label that shows a text and hides when the text is empty.
 */
public final class LabelHolder {
    public TextView label;

    public LabelHolder(TextView label) {
        this.label = label;
    }
}
