/*
 * Picker callback that turns a chosen date into hour, minute and date text, and stores them on one
 * of two target types, chosen by kind.
 */
package calbetec;

import com.syledor.callerid.extensions.IntKt;
import com.syledor.callerid.timepicker.SingleDateAndTimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeDateListener implements SingleDateAndTimePicker.OnDateChangedListener {
    // 0 updates a FloatingReminderView, any other value a PickerState
    public final int kind;
    public final Object target;

    public TimeDateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.syledor.callerid.timepicker.SingleDateAndTimePicker.OnDateChangedListener
    public final void onDateChanged(String str, Date date) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if target does not match kind.
                FloatingReminderView floatingReminderView = (FloatingReminderView) this.target;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Field 11 is Calendar.HOUR_OF_DAY, so the hour uses the 0 to 23 range, and field
                // 12 is the minute.
                floatingReminderView.hour = IntKt.formatedTime1(calendar.get(11));
                floatingReminderView.minute = IntKt.formatedTime1(calendar.get(12));
                // The pattern gives text such as "Mon, Jan 05". Locale.ENGLISH keeps the day and
                // month names in English on any device locale.
                floatingReminderView.dateText = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(calendar.getTime());
                return;
            default:
                // Does the same work as case 0 but writes to a PickerState, so changes to the
                // format should be made in both branches.
                PickerState pickerState = (PickerState) this.target;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                pickerState.hour = IntKt.formatedTime1(calendar2.get(11));
                pickerState.minute = IntKt.formatedTime1(calendar2.get(12));
                pickerState.dateText = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(calendar2.getTime());
                return;
        }
    }
}
