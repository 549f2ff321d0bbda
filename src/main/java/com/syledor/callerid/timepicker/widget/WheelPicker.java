package com.syledor.callerid.timepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import calbetec.BaseWheelPicker;

import java.util.List;

/**
 * A wheel of values of one kind (days, hours, minutes) for the date-and-time picker.
 */
public class WheelPicker<V> extends BaseWheelPicker {

    /** Told when the wheel settles on an item. */
    public interface OnItemSelectedListener {
        void onItemSelected(BaseWheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setItems(List<V> items) {
        adapter.setItems(items);
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public V getCurrentValue() {
        return (V) getCurrentItem();
    }

    @Override
    public void handleItemSelected(int position, Object item) {
        invalidate();
    }
}
