/*
 * Forwards a star tap to one of two static handlers, chosen by a type code. It passes along the
 * position, item, image and text views, host object and list captured when the listener was
 * created, plus the clicked view.
 */
package calbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.RateAllDialog;

import java.util.List;

public final class ClickHandler2 implements View.OnClickListener {
    public final int position;
    public final DragStart item;
    public final ImageView imageView;
    public final TextView textView;
    public final List items;
    public final int type;
    /**
     * Host passed to the chosen handler, and cast to its class only at click time.
     */
    public final Object target;


    public ClickHandler2(int position, DragStart item, ImageView imageView, TextView textView, Object target, List items, int type) {
        this.type = type;
        this.position = position;
        this.item = item;
        this.imageView = imageView;
        this.textView = textView;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 goes to Home_act and any other value goes to RateAllDialog. The target must be an
        // instance of the matching class, or the cast fails when the user clicks.
        switch (this.type) {
            case 0: {
                Home_act.onRateStarClick(position, item, imageView, textView, (Home_act) this.target, items, v);
                break;
            }

            default: {
                RateAllDialog.onStarClicked(position, item, imageView, textView, (RateAllDialog) this.target, items, v);
            }
        }
    }
}
