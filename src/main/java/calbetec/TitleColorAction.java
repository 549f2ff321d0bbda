/*
 * Holds a color and applies it in one of two ways, chosen by the constructor used. Built with a
 * title view, invoke forwards the color and the incoming Integer to
 * Qumsg_title_view$recreate$3.applyColor. Built with a ColorOptionsHolder, it marks that holder's
 * option as the selected one.
 */
package calbetec;

import kotlin.Unit;

import android.view.View;

import com.raldavex.messenger.R;
import com.raldavex.messenger.general.Qumsg_title_view;
import com.raldavex.messenger.general.Qumsg_title_view$recreate$3;

public final class TitleColorAction implements ChatFunction {
    public final int mode;
    public final int colorValue;
    public final Object owner;

    public TitleColorAction(int i, ColorOptionsHolder holder, OptionsHost host) {
        this.mode = 1;
        this.owner = holder;
        this.colorValue = i;
    }

    public TitleColorAction(Qumsg_title_view qumsg_title_view, int i) {
        this.mode = 0;
        this.owner = qumsg_title_view;
        this.colorValue = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Qumsg_title_view$recreate$3.applyColor((Qumsg_title_view) this.owner, this.colorValue, ((Integer) obj).intValue());
            default:
                Preconditions.checkNotNull((View) obj, "it");
                ColorOptionsHolder holder = (ColorOptionsHolder) this.owner;
                int i = this.colorValue;
                holder.titleText.setTextColor(i);
                holder.subtitleText.setTextColor(i);
                holder.detailText.setTextColor(i);
                // 4 and 0 are View.INVISIBLE and View.VISIBLE: the three marks hide and only
                // selectedMark shows, while every radio resets to the unselected drawable.
                holder.firstMark.setVisibility(4);
                holder.secondMark.setVisibility(4);
                holder.thirdMark.setVisibility(4);
                holder.selectedMark.setVisibility(0);
                holder.firstRadio.setImageResource(R.drawable.ci_radio_unselected);
                holder.secondRadio.setImageResource(R.drawable.ci_radio_unselected);
                holder.thirdRadio.setImageResource(R.drawable.ci_radio_unselected);
                View view = holder.container;
                try {
                    // Runs DelayedViewTask with argument 8 on the container 250 milliseconds
                    // later; any exception while posting is ignored, so the method still returns
                    // Unit.
                    view.postDelayed(new DelayedViewTask(view, 8), 250L);
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
        }
    }
}
