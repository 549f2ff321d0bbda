package calbetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers across API levels, with the per-view maps they keep (property animators, tags).
 */
public final class ViewCompatStore {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewCompatStore() {
    }

    // Records which attributes styled the view, for the layout inspector (API 29+).
    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
                                                     TypedArray typedArray, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }

    public static void addOnAttachStateChangeListener(View view, View.OnAttachStateChangeListener listener) {
        view.addOnAttachStateChangeListener(listener);
    }

    // Hands the content to the view's receivers; returns what none of them consumed, or null.
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
