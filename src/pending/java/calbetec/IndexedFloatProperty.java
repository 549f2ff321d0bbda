/*
 * Exposes one slot of a ValueArrayDrawable's float array as an animatable float property. Reads
 * give 0 when the array is absent. Writes store only real changes, update the linked
 * MaterialButton's optical center shift, and invalidate the drawable.
 */
package calbetec;

import com.google.android.material.button.MaterialButton;

public final class IndexedFloatProperty extends FloatAccessor {

    public final int index;

    public IndexedFloatProperty(int idx) {
        this.index = idx;
    }

    @Override
    public final float getValue(Object obj) {
        float[] values = ((ValueArrayDrawable) obj).values;
        float value;
        if (values != null) {
            // index must lie within the array, or ArrayIndexOutOfBoundsException is thrown; a null
            // array makes setValue do nothing.
            value = values[index];
        } else {
            value = 0.0F;
        }

        return value;
    }

    @Override
    public final void setValue(Object obj, float value) {
        ValueArrayDrawable drawable = (ValueArrayDrawable) obj;
        float[] values = drawable.values;
        if (values != null) {
            boolean changed = false;
            if (values[index] != value) {
                values[index] = value;
                CallbackHolder listener = drawable.changeListener;
                if (listener != null) {
                    float delta = drawable.getValueDelta();
                    MaterialButton button = (MaterialButton) listener.target;
                    // The shift is 11% of the drawable's delta, truncated: a delta of 50 gives
                    // 5.5, stored as 5. The button re-lays out only when this value differs.
                    int shift = (int) (delta * 0.11F);
                    if (button.opticalCenterShift != shift) {
                        changed = true;
                    }

                    if (changed) {
                        button.opticalCenterShift = shift;
                        button.updatePaddingsAndSizeForWidthAnimation();
                        button.invalidate();
                    }
                }

                drawable.invalidateSelf();
            }
        }
    }
}
