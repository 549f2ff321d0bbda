package calbetec;

import android.content.Intent;
import android.view.View;

import com.raldavex.messenger.activitys.PurchaseActivity;

/**
 * Click handler of the purchase screen; kind picks the view: 0 the buy button, 1 the price card,
 * 2 and 3 the success dialog's continue and close, 4 the close icon.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final int kind;

    public ClickListener2(PurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                activity.launchBillingFlow();
                return;
            case 2:
            case 3:
                // The app starts again from the splash, whose restore records the purchase.
                activity.successDialog.dismiss();
                Intent restart = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(restart);
                activity.finish();
                return;
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
