package calbetec;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * The app's analytics: takes named events with their parameters. Events are logged and kept in
 * memory (Firebase analytics, which would send them, is not part of this build).
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    /** Marks "no value" in a flow's state or buffer slot (null being a value of its own). */
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };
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

    /** Throws the cancellation when the context's job is no longer active (after a flow ended early). */
    public static void release(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Puts value in the slot of a circular buffer (length a power of two) that index falls on. */
    public static void setBufferAt(Object[] buffer, long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }

    /**
     * Whether data starts with an Opus identification header ("OpusHead", then, when there, a
     * version byte whose major part, the upper four bits, is version's). quiet answers false
     * rather than throwing for other data.
     */
    public static boolean probeHeader(int version, ParsableByteArray data, boolean quiet) throws ParserException {
        byte[] magic = "OpusHead".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        boolean matched = data.bytesLeft() >= magic.length;
        for (int i = 0; matched && i < magic.length; i++) {
            matched = data.data[data.position + i] == magic[i];
        }
        if (matched && data.bytesLeft() > magic.length) {
            matched = (data.data[data.position + magic.length] & 0xF0) == (version & 0xF0);
        }
        if (!matched && !quiet) {
            throw ParserException.createForMalformedContainer("Not an Opus identification header", null);
        }
        return matched;
    }
}
