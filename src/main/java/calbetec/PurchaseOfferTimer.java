package calbetec;

import android.os.CountDownTimer;

import java.util.Calendar;
import java.util.Locale;

/**
 * Counts down the offer of the purchase dialog to the end of the day, once a second, into its
 * hour, minute and second fields.
 */
public final class PurchaseOfferTimer extends CountDownTimer {
    public final PurchaseDialog dialog;

    public PurchaseOfferTimer(PurchaseDialog dialog) {
        super(millisUntilEndOfDay(), 1000L);
        this.dialog = dialog;
    }

    private static long millisUntilEndOfDay() {
        Calendar now = Calendar.getInstance();
        Calendar end = (Calendar) now.clone();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return Math.max(1000L, end.getTimeInMillis() - now.getTimeInMillis());
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!dialog.isActivityAlive() || dialog.hourText == null) {
            cancel();
            return;
        }
        long seconds = millisUntilFinished / 1000L;
        dialog.hourText.setText(String.format(Locale.US, "%02d", seconds / 3600L));
        dialog.minText.setText(String.format(Locale.US, "%02d", (seconds / 60L) % 60L));
        dialog.secText.setText(String.format(Locale.US, "%02d", seconds % 60L));
    }

    @Override
    public void onFinish() {
        if (dialog.isActivityAlive() && dialog.hourText != null) {
            dialog.hourText.setText("00");
            dialog.minText.setText("00");
            dialog.secText.setText("00");
        }
    }
}
