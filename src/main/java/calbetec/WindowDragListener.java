/*
 * Lets the user drag the floating call view up and down and remembers where it was dropped. A
 * press records the window's y and the finger's raw y. Each move adds the finger's offset to the
 * saved window y and clamps the result between the system bars. Release restores opacity and
 * stores the final y in preferences. The three state holders come from the constructor and carry
 * the press across events.
 */
package calbetec;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import com.syledor.callerid.extensions.ContextKt;

public final class WindowDragListener implements View.OnTouchListener {

    public final FloatingCallInfoView target;
    public final JsonUtils downState;
    public final TouchStart touchState;
    public final LongClickTarget dragState;
    public final DisplayMetrics metrics;

    public WindowDragListener(
            FloatingCallInfoView target,
            JsonUtils downState,
            TouchStart touchState,
            LongClickTarget dragState,
            DisplayMetrics metrics
    ) {
        this.target = target;
        this.downState = downState;
        this.touchState = touchState;
        this.dragState = dragState;
        this.metrics = metrics;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams params = target.layoutParams;
        // Without layout params there is nothing to move, so the event is left unconsumed by
        // returning false.
        if (params == null) return false;

        Context ctx = target.context;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downState.startY = params.y;
                touchState.startY = event.getRawY();
                // Each new press starts as a tap until movement passes the drag threshold.
                dragState.dragging = false;
                return true;

            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                // The offset is measured from the press, not from the previous move, so rounding
                // does not build up. For example, a press at 400 with the finger now at 455 gives
                // dy 55.
                int dy = (int) (rawY - touchState.startY);
                boolean alreadyDragging = dragState.dragging;

                // Dim the view once the finger has moved far enough to count as a drag
                if (!alreadyDragging && Math.abs(dy) > 10) {
                    dragState.dragging = true;
                    ViewPropertyAnimator a1 = target.animate();
                    if (a1 != null) {
                        ViewPropertyAnimator a2 = a1.alpha(0.58F);
                        if (a2 != null) {
                            ViewPropertyAnimator a3 = a2.setDuration(100L);
                            if (a3 != null) {
                                a3.start();
                            }
                        }
                    }
                }

                ItemModel insets = ContextKt.getSystemBarHeights(ctx);
                int topInset = ((Number) insets.first).intValue();
                int bottomInset = ((Number) insets.second).intValue();

                int newY = downState.startY + dy;
                int screenHeight = metrics.heightPixels;
                int viewHeight = target.getHeight();

                // This is the lowest allowed top edge, which keeps the whole view above the bottom
                // bar. With a screen of 2000, a view of 300 and a bottom inset of 100, maxY is
                // 1600; with a top inset of 60, a newY of -100 is clamped to 60.
                int maxY = screenHeight - viewHeight - bottomInset;
                int clampedY = RangeUtils.clamp(newY, topInset, maxY);

                params.y = clampedY;
                target.windowManager.updateViewLayout(target, params);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragState.dragging) {
                    ViewPropertyAnimator a4 = target.animate();
                    if (a4 != null) {
                        ViewPropertyAnimator a5 = a4.alpha(1.0F);
                        if (a5 != null) {
                            ViewPropertyAnimator a6 = a5.setDuration(150L);
                            if (a6 != null) {
                                a6.start();
                            }
                        }
                    }
                }
                dragState.dragging = false;

                // Both positions get the same y, so either layout comes back where the drag ended.
                // This also runs after a plain tap, which stores the unchanged y.
                int finalY = target.layoutParams.y;
                ContextKt.getPrefsHelper(ctx).setWicClassicPosition(finalY);
                ContextKt.getPrefsHelper(ctx).setWicStandardPosition(finalY);
                return true;

            default:
                return false;
        }
    }
}
