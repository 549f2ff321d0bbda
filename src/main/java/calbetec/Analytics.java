package calbetec;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app's analytics: takes named events with their parameters. Events are logged and kept in
 * memory (Firebase analytics, which would send them, is not part of this build).
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static Analytics instance;

    private final List<String> events = new ArrayList<>();

    private Analytics() {
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void logEvent(Bundle params, String name) {
        synchronized (events) {
            events.add(name);
        }
        Log.d(TAG, name + (params == null || params.isEmpty() ? "" : " " + params));
    }

    /** The names of the events taken so far, oldest first. */
    public List<String> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** A getter method's JVM signature (its name and descriptor), as property signatures give it. */
    public static String describe(java.lang.reflect.Method method) {
        return TypeDescriptors.signatureOf(method);
    }

    /** The device's own locale, whatever language the app has applied to itself. */
    public static Locale getLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

}
