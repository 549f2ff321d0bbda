package calbetec;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syledor.callerid.timepicker.widget.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: drag it and it settles on the nearest item, which becomes the
 * selection. Subclasses fill {@link #adapter} and react in {@link #handleItemSelected}.
 */
public abstract class BaseWheelPicker extends View {

    /** The items of the wheel. */
    public static class Adapter {
        private final List<Object> items = new ArrayList<>();

        public void setItems(List<?> newItems) {
            items.clear();
            items.addAll(newItems);
        }

        public int getItemCount() {
            return items.size();
        }

        public Object getItem(int position) {
            if (items.isEmpty()) return null;
            int size = items.size();
            return items.get(((position % size) + size) % size);
        }

        public String getItemText(int position) {
            Object item = getItem(position);
            return item == null ? "" : String.valueOf(item);
        }
    }

    public final Adapter adapter = new Adapter();
    public int selectedPosition;
    public WheelPicker.OnItemSelectedListener onItemSelectedListener;

    protected int visibleItemCount = 5;
    protected boolean curved;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int selectedTextColor = Color.BLACK;
    protected int textColor = Color.GRAY;

    private float scrollOffset;
    private float lastY;
    private ValueAnimator animator;

    public BaseWheelPicker(Context context) {
        this(context, null);
    }

    public BaseWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Called after the selection changed to position (after the listener). */
    public abstract void handleItemSelected(int position, Object item);

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setTextColors(int textColor, int selectedTextColor) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public Object getCurrentItem() {
        return adapter.getItem(selectedPosition);
    }

    /** Shows position as the selection without telling anyone. */
    public void setSelectedItemPosition(int position) {
        if (animator != null) animator.cancel();
        selectedPosition = position;
        scrollOffset = 0f;
        invalidate();
    }

    /** Turns the wheel to position and selects it when the turn ends. */
    public void scrollTo(int position) {
        if (animator != null) animator.cancel();
        float from = scrollOffset + (selectedPosition - position) * itemHeight();
        final int target = position;
        animator = ValueAnimator.ofFloat(from, 0f);
        animator.setDuration(200L);
        animator.addUpdateListener(a -> {
            scrollOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        selectedPosition = target;
        animator.addListener(new WheelScrollListener(this, target));
        animator.start();
    }

    protected float itemHeight() {
        float h = getHeight() > 0 ? getHeight() / (float) visibleItemCount : textPaint.getTextSize() * 2f;
        return Math.max(h, 1f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (textPaint.getTextSize() * 2f * visibleItemCount);
        int desiredWidth = (int) (textPaint.getTextSize() * 4f);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter.getItemCount() == 0) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            float y = centerY + i * itemHeight + scrollOffset;
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            textPaint.setColor(i == 0 && Math.abs(scrollOffset) < itemHeight / 2 ? selectedTextColor : textColor);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - (curved ? distance : distance / 2f))));
            float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(adapter.getItemText(selectedPosition + i), x, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(scrollOffset / itemHeight());
                scrollOffset -= steps * itemHeight();
                int target = selectedPosition - steps;
                selectedPosition = target;
                scrollTo(target);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
