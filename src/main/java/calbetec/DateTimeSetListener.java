/*
 * Completes a date-and-time pick. The date captured at construction is combined with the picked
 * time on the shared Calendar, and the result in milliseconds is pushed to the activity's
 * timeSubject.
 */
package calbetec;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;

import java.util.Calendar;

public final class DateTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int dayOfMonth;
    public final int month;
    public final Act__compose activity;
    public final Calendar calendar;
    public final int year;

    public DateTimeSetListener(Calendar calendar, int i, int i2, int i3, Act__compose activity) {
        this.calendar = calendar;
        this.year = i;
        this.month = i2;
        this.dayOfMonth = i3;
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        boolean debugEnabled = Act__compose.debugEnabled;
        // Fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE. Month
        // is zero-based, so 0 is January. Seconds are not reset and keep the calendar's earlier
        // value.
        this.calendar.set(1, this.year);
        this.calendar.set(2, this.month);
        this.calendar.set(5, this.dayOfMonth);
        this.calendar.set(11, i);
        this.calendar.set(12, i2);
        this.activity.timeSubject.onNext(this.calendar.getTimeInMillis());
    }
}
