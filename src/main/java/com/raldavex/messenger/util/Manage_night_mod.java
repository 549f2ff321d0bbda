package com.raldavex.messenger.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.raldavex.messenger.smsreceiver.NightModeReceiver;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import calbetec.Preconditions;

/**
 * Night mode: off, on, as the system says, or on a schedule. On a schedule two daily alarms (at the
 * start and the end time) make NightModeReceiver switch the theme.
 */
public final class Manage_night_mod {
    public static final int NIGHT_MODE_OFF = 0;
    public static final int NIGHT_MODE_ON = 1;
    public static final int NIGHT_MODE_SYSTEM = 2;
    public static final int NIGHT_MODE_AUTO = 3;

    public final Context context;
    public final Pref_msg prefs;

    public Manage_night_mod(Context context, Pref_msg prefs) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
    }

    public void updateNightMode(int mode) {
        this.prefs.getSms_night_Mode().set(mode);
        if (mode == NIGHT_MODE_AUTO) {
            scheduleAlarms();
        } else {
            cancelAlarms();
        }
        updateCurrentTheme();
    }

    public void update_NightMode(Integer mode) {
        updateNightMode(mode);
    }

    public void setNightStart(int hour, int minute) {
        this.prefs.getSms_night_Start().set(hour + ":" + (minute < 10 ? "0" : "") + minute);
        updateNightMode(this.prefs.getSms_night_Mode().get());
    }

    public void setNightEnd(int hour, int minute) {
        this.prefs.getSms_night_End().set(hour + ":" + (minute < 10 ? "0" : "") + minute);
        updateNightMode(this.prefs.getSms_night_Mode().get());
    }

    // Applies the theme the mode asks for now
    public void updateCurrentTheme() {
        int mode = this.prefs.getSms_night_Mode().get();
        boolean night;
        if (mode == NIGHT_MODE_AUTO) {
            night = isNightNow(Calendar.getInstance());
            this.prefs.getSms_night().set(night);
            AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        } else if (mode == NIGHT_MODE_ON) {
            this.prefs.getSms_night().set(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (mode == NIGHT_MODE_SYSTEM) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            this.prefs.getSms_night().set(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    // True between the start and the end time; the window may run over midnight
    public boolean isNightNow(Calendar now) {
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        Calendar start = valueFor(this.prefs.getSms_night_Start().get());
        Calendar end = valueFor(this.prefs.getSms_night_End().get());
        int startMinutes = start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE);
        int endMinutes = end.get(Calendar.HOUR_OF_DAY) * 60 + end.get(Calendar.MINUTE);
        if (startMinutes == endMinutes) {
            return false;
        }
        if (startMinutes < endMinutes) {
            return minutes >= startMinutes && minutes < endMinutes;
        }
        return minutes >= startMinutes || minutes < endMinutes;
    }

    private void scheduleAlarms() {
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, nextTime(this.prefs.getSms_night_Start().get()), AlarmManager.INTERVAL_DAY, alarmIntent(0));
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, nextTime(this.prefs.getSms_night_End().get()), AlarmManager.INTERVAL_DAY, alarmIntent(1));
    }

    private void cancelAlarms() {
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(0));
        alarmManager.cancel(alarmIntent(1));
    }

    private PendingIntent alarmIntent(int requestCode) {
        Intent intent = new Intent(this.context, NightModeReceiver.class);
        return PendingIntent.getBroadcast(this.context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // The next moment the clock shows the given time, today or tomorrow
    private static long nextTime(String time) {
        Calendar parsed = valueFor(time);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        return next.getTimeInMillis();
    }

    // A stored time ("18:30") as a Calendar of today at that time
    public static Calendar valueFor(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("H:mm", Locale.US).parse(time));
        } catch (ParseException | NullPointerException e) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
        return calendar;
    }

    // A stored time as the user's locale writes it ("6:30 PM")
    public static String alternateValueFor(String time) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(valueFor(time).getTime());
    }
}
