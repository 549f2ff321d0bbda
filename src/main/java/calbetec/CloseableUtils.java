package calbetec;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Set;

public final class CloseableUtils {
    // Marks a slot as taken when no other value fits
    public static final Object NONE = new Object();

    private CloseableUtils() {
    }

    /**
     * A provider query that gives null instead of failing when the provider refuses it (a missing
     * table or a denied permission).
     */
    public static Cursor query(Context context, ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        try {
            return resolver.query(uri, projection, selection, selectionArgs, null);
        } catch (SQLiteException | SecurityException e) {
            android.util.Log.w("CloseableUtils", "query failed: " + uri, e);
            return null;
        }
    }

    // Closes after a failure; a second failure while closing is added to the first
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closing) {
            cause.addSuppressed(closing);
        }
    }

    // The element names of a descriptor, taken from it when it keeps them itself
    public static Set cachedNames(TypeDescriptor descriptor) {
        if (descriptor instanceof KeySetProvider) {
            return ((KeySetProvider) descriptor).keys();
        }
        Set<String> names = new HashSet<>(descriptor.getElementsCount());
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
