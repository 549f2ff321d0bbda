package com.syledor.callerid.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import calbetec.BaseWheelPicker;
import calbetec.DateHelper;

import com.syledor.callerid.timepicker.widget.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picks a day (today and the days after it), an hour and a minute on three wheels, and tells its
 * listeners the date shown.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    /** Told the picked date and its label ("Today 09:30", "Mon, Jan 05 17:45"). */
    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private static final int DAYS_SHOWN = 365;

    private final WheelPicker<String> daysPicker;
    private final WheelPicker<String> hoursPicker;
    private final WheelPicker<String> minutesPicker;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private DateHelper dateHelper = new DateHelper();
    private boolean mustBeOnFuture;
    private int stepSizeMinutes = 1;
    private Date firstDay;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        daysPicker = new WheelPicker<>(context);
        hoursPicker = new WheelPicker<>(context);
        minutesPicker = new WheelPicker<>(context);
        addView(daysPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        addView(hoursPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(minutesPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        WheelPicker.OnItemSelectedListener onSelected = (picker, data, position) -> onWheelChanged();
        daysPicker.setOnItemSelectedListener(onSelected);
        hoursPicker.setOnItemSelectedListener(onSelected);
        minutesPicker.setOnItemSelectedListener(onSelected);
        fillWheels();
        setDefaultDate(dateHelper.today());
    }

    public void setDateHelper(DateHelper dateHelper) {
        this.dateHelper = dateHelper;
        fillWheels();
        setDefaultDate(dateHelper.today());
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        if (mustBeOnFuture && getDate().before(dateHelper.today())) {
            setDefaultDate(dateHelper.today());
        }
    }

    public void setCurved(boolean curved) {
        daysPicker.setCurved(curved);
        hoursPicker.setCurved(curved);
        minutesPicker.setCurved(curved);
    }

    public void setStepSizeMinutes(int step) {
        stepSizeMinutes = Math.max(1, Math.min(step, 30));
        Date current = getDate();
        fillWheels();
        setDefaultDate(current);
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnDateChangedListener(OnDateChangedListener listener) {
        listeners.remove(listener);
    }

    /** Shows date on the wheels (rounded to the minute step). */
    public void setDefaultDate(Date date) {
        Calendar day = dateHelper.getCalendarOfDate(date);
        Calendar first = dateHelper.getCalendarOfDate(firstDay);
        int dayIndex = (int) ((startOfDay(day) - startOfDay(first)) / (24L * 60 * 60 * 1000));
        daysPicker.setSelectedItemPosition(Math.max(0, Math.min(dayIndex, DAYS_SHOWN - 1)));
        hoursPicker.setSelectedItemPosition(day.get(Calendar.HOUR_OF_DAY));
        minutesPicker.setSelectedItemPosition(day.get(Calendar.MINUTE) / stepSizeMinutes);
    }

    /** The date shown on the wheels. */
    public Date getDate() {
        Calendar calendar = dateHelper.getCalendarOfDate(firstDay);
        calendar.add(Calendar.DAY_OF_YEAR, positionIn(daysPicker, DAYS_SHOWN));
        calendar.set(Calendar.HOUR_OF_DAY, positionIn(hoursPicker, 24));
        calendar.set(Calendar.MINUTE, positionIn(minutesPicker, 60 / stepSizeMinutes) * stepSizeMinutes);
        return calendar.getTime();
    }

    private static int positionIn(BaseWheelPicker picker, int size) {
        return ((picker.selectedPosition % size) + size) % size;
    }

    private static long startOfDay(Calendar calendar) {
        Calendar copy = (Calendar) calendar.clone();
        copy.set(Calendar.HOUR_OF_DAY, 0);
        copy.set(Calendar.MINUTE, 0);
        return copy.getTimeInMillis();
    }

    private void fillWheels() {
        firstDay = dateHelper.today();
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH);
        dayFormat.setTimeZone(dateHelper.getTimeZone());
        List<String> days = new ArrayList<>();
        for (int i = 0; i < DAYS_SHOWN; i++) {
            days.add(i == 0 ? "Today" : dayFormat.format(dateHelper.addDays(firstDay, i)));
        }
        daysPicker.setItems(days);
        List<String> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) hours.add(String.format(Locale.US, "%02d", h));
        hoursPicker.setItems(hours);
        List<String> minutes = new ArrayList<>();
        for (int m = 0; m < 60; m += stepSizeMinutes) minutes.add(String.format(Locale.US, "%02d", m));
        minutesPicker.setItems(minutes);
    }

    private void onWheelChanged() {
        Date date = getDate();
        if (mustBeOnFuture && date.before(dateHelper.today())) {
            date = dateHelper.today();
            setDefaultDate(date);
        }
        String label = daysPicker.getCurrentValue() + " " + hoursPicker.getCurrentValue() + ":" + minutesPicker.getCurrentValue();
        for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDateChanged(label, date);
        }
    }
}
