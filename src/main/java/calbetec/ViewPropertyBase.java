package calbetec;

import android.os.Build;
import android.view.View;

/**
 * An accessibility property of a view: read and written through the platform from minApiLevel
 * on, kept in the view's tag propertyKey on older versions.
 */
public abstract class ViewPropertyBase {
    public final int flags;
    public int propertyKey;
    public Class valueType;
    public int minApiLevel;
    public int changeType;

    public ViewPropertyBase(int flags) {
        this.flags = flags;
    }

    public abstract Object getPropertyValue(View view);

    public abstract void setPropertyValue(View view, Object value);

    public abstract boolean valuesDiffer(Object oldValue, Object newValue);

    public final Object get(View view) {
        if (Build.VERSION.SDK_INT >= this.minApiLevel) {
            return getPropertyValue(view);
        }
        Object value = view.getTag(this.propertyKey);
        return this.valueType.isInstance(value) ? value : null;
    }

    // Sets the value only when it differs from the current one.
    public final void set(View view, Object value) {
        if (!valuesDiffer(get(view), value)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= this.minApiLevel) {
            setPropertyValue(view, value);
        } else {
            view.setTag(this.propertyKey, value);
        }
    }
}
