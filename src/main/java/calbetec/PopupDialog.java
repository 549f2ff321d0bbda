package calbetec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldavex.messenger.R;

/**
 * The permission explanation dialog (layout dialog_permission): a text, an allow button and a
 * close icon; whoever shows it sets their click handlers.
 */
public final class PopupDialog extends BaseDialog implements Dismissable {
    public final TextView allowButton;
    public final TextView description;
    public final ImageView closeButton;

    public PopupDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
        setContentView(R.layout.dialog_permission);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -2);
        }
        allowButton = findViewById(R.id.tv_allow);
        description = findViewById(R.id.tvDesc);
        closeButton = findViewById(R.id.iv_close);
    }
}
