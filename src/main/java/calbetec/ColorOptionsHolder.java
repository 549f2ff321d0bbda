package calbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a colour options panel: the three texts that take the chosen colour, the check
 * marks of the three preset choices and of the custom one, the presets' radio images, and the
 * panel itself.
 */
public final class ColorOptionsHolder {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final View firstMark;
    public final View secondMark;
    public final View thirdMark;
    public final View selectedMark;
    public final ImageView firstRadio;
    public final ImageView secondRadio;
    public final ImageView thirdRadio;
    public final View container;

    public ColorOptionsHolder(TextView titleText, TextView subtitleText, TextView detailText,
            View firstMark, View secondMark, View thirdMark, View selectedMark,
            ImageView firstRadio, ImageView secondRadio, ImageView thirdRadio, View container) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.firstMark = firstMark;
        this.secondMark = secondMark;
        this.thirdMark = thirdMark;
        this.selectedMark = selectedMark;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.container = container;
    }
}
