/*
 * Base for a transient bar shown at the bottom of a parent view. The constructor inflates a
 * snackbar layout chosen by theme, puts the given content inside it, sets accessibility, inset and
 * attach listeners, and reads durations and easing curves from the theme. Show, shown, dismiss and
 * remove go through the shared ActionCallback instance, under the lock on its ownerRef, and are
 * matched to this bar by its managerCallback. showView shows the bar at once when spoken-feedback
 * services are on. updateMargins adds the extra margins to the original ones and reposts
 * marginUpdater while a swipe-dismiss behavior is attached.
 */
package calbetec;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.raldavex.messenger.R;

import java.util.List;
import java.util.WeakHashMap;

public abstract class TransientBottomBar {
    public final static EasingCurve FAST_OUT_SLOW_IN_INTERPOLATOR;
    public final static LinearInterpolator LINEAR_INTERPOLATOR;
    /**
     * One-attribute array used in the constructor to read snackbarStyle from the theme.
     */
    public final static int[] SNACKBAR_STYLE_ATTRS;
    public final static String TAG;
    /**
     * Handler on the main looper, so the messages it handles run on the UI thread.
     */
    public final static Handler HANDLER;
    public static final EasingCurve FAST_OUT_LINEAR_IN_INTERPOLATOR;
    /**
     * The inflated bar view. The content view is added into it, and every show, hide and margin
     * step acts on it.
     */
    public final SnackbarLayout view;
    public final ViewGroup contentParent;
    /**
     * Identity of this bar inside the shared ActionCallback. dispatchDismiss, removeView and
     * dispatchShown each compare it against the manager's records.
     */
    public final ManagerCallback managerCallback;
    public final BarCallback callback;
    public final Context context;
    public final AccessibilityManager accessibilityManager;
    /**
     * Posted to the bar view by updateMargins. It is removed before each post, so at most one copy
     * waits in the queue.
     */
    public final BarRunnable marginUpdater;
    /**
     * Added to the original margins by updateMargins. extraTopMargin is not added there, because
     * the top margin keeps its original value.
     */
    public int extraBottomMargin;
    public int extraLeftMargin;
    public int extraRightMargin;
    public int extraTopMargin;
    public boolean swiping;
    /**
     * updateMargins reposts marginUpdater when swipeDistance differs from lastSwipeDistance.
     * Nothing in this class assigns either field.
     */
    public int swipeDistance;
    public int lastSwipeDistance;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator fastOutLinearInterpolator;
    public final TimeInterpolator fastOutSlowInInterpolator;
    /**
     * Motion durations in milliseconds from theme attributes, with fallbacks of 75, 150 and 250.
     */
    public final int durationShort;
    public final int durationMedium;
    public final int durationLong;

    /**
     * Content and callback must be non-null, otherwise IllegalArgumentException is thrown.
     * marginUpdater and managerCallback are created before that check.
     */
    public TransientBottomBar(Context context, ViewGroup parent, View content, BarCallback barCallback) {
        this.marginUpdater = new BarRunnable(this, 0);
        this.managerCallback = new ManagerCallback(this);
        if (content == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null content");
        } else if (barCallback == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null callback");
        } else {
            this.contentParent = parent;
            this.callback = barCallback;
            this.context = context;
            ThemeUtils.checkAppCompatTheme(this.context,
                    ThemeUtils.APPCOMPAT_ATTR, "Theme.AppCompat");
            LayoutInflater inflater = LayoutInflater.from(this.context);
            TypedArray styleArray = this.context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            // A style id of -1 means the theme sets no snackbarStyle, and the design layout is
            // inflated. Any other value selects the Material layout. The array is recycled right
            // after its single value is read.
            int styleResId = styleArray.getResourceId(0, -1);
            styleArray.recycle();
            // The view is inflated with attachToRoot false, so it is not added to parent here.
            // parent only supplies the layout params.
            this.view = (SnackbarLayout) inflater.inflate(styleResId != -1 ? R.layout.mtrl_layout_snackbar :
                    R.layout.design_layout_snackbar,
                    parent, false);
            SnackbarLayout.attach(this.view, this);
            if (content instanceof SnackbarContentLayout) {
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) content;
                // When the layout's action text alpha is not 1.0, the current action text color is
                // blended with the theme's colorSurface by FlowHelper.blendColors using that
                // alpha. An alpha of exactly 1.0 leaves the color as it is.
                float actionTextColorAlpha = view.getActionTextColorAlpha();
                if (actionTextColorAlpha != 1.0F) {
                    int textColor = contentLayout.getActionView().getCurrentTextColor();
                    int surfaceColor = FlowHelper.resolveColor(contentLayout, R.attr.colorSurface);
                    textColor = FlowHelper.blendColors(actionTextColorAlpha, surfaceColor, textColor);
                    contentLayout.getActionView().setTextColor(textColor);
                }

                // The content's inline action width is capped by the bar layout's own limit.
                contentLayout.setMaxInlineActionWidth(view.getMaxInlineActionWidth());
            }

            this.view.addView(content);
            // Live region 1 is polite and importantForAccessibility 1 is yes, so screen readers
            // announce the bar's content without interrupting.
            this.view.setAccessibilityLiveRegion(1);
            this.view.setImportantForAccessibility(1);
            this.view.setFitsSystemWindows(true);
            BarInsetsListener insetsListener = new BarInsetsListener(this, 8);
            WeakHashMap viewMap = ViewCompatStore.viewMap;
            ViewCompatInsets.setOnApplyWindowInsetsListener(this.view, insetsListener);
            ViewCompatStore.addOnAttachStateChangeListener(this.view, new BarAttachListener(this, 0));
            // The accessibility manager may be null, and showView checks for that before using it.
            this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
            this.durationLong = MotionUtils.resolveInt(context, R.attr.motionDurationLong2, 250);
            // durationMedium and durationLong read the same theme attribute and differ only in
            // their fallback.
            this.durationMedium = MotionUtils.resolveInt(context,R.attr.motionDurationLong2, 150);
            this.durationShort = MotionUtils.resolveInt(this.context,R.attr.motionDurationMedium1,
                    75);
            // Each interpolator comes from the same theme attribute, with the static curve of
            // matching name passed as the fallback.
            this.linearInterpolator = MotionUtils.resolveInterpolator(this.context,R.attr.motionEasingEmphasizedInterpolator,LINEAR_INTERPOLATOR);
            this.fastOutLinearInterpolator = MotionUtils.resolveInterpolator(this.context,R.attr.motionEasingEmphasizedInterpolator,FAST_OUT_LINEAR_IN_INTERPOLATOR);
            this.fastOutSlowInInterpolator = MotionUtils.resolveInterpolator(this.context,R.attr.motionEasingEmphasizedInterpolator,FAST_OUT_SLOW_IN_INTERPOLATOR);
        }
    }

    /**
     * Under the manager lock, the dismiss event goes to targetRef when the manager reports this
     * bar active. Otherwise it goes to contentRef, but only when that record's weak reference
     * points at this bar's managerCallback. If neither matches, nothing is posted.
     */
    public final void dispatchDismiss(int event) {
        ActionCallback manager = ActionCallback.getMainInstance();
        ManagerCallback owner = this.managerCallback;
        synchronized (manager.ownerRef) {
            if (manager.isActive(owner)) {
                manager.postCallback((CallbackRecord) manager.targetRef, event);
            } else {
                CallbackRecord record = (CallbackRecord) manager.contentRef;
                boolean matches = false;
                if (record != null && record.callbackRef.get() == owner) {
                    matches = true;
                }
                if (matches) {
                    manager.postCallback((CallbackRecord) manager.contentRef, event);
                }
            }
        }
    }

    /**
     * When this bar is active, targetRef is cleared and resetPending runs if a contentRef record
     * is waiting. The view is then detached from any ViewGroup parent, outside the lock and
     * whatever the manager state.
     */
    public final void removeView() {
        ActionCallback manager = ActionCallback.getMainInstance();
        ManagerCallback owner = this.managerCallback;
        synchronized(manager.ownerRef) {
            if (manager.isActive(owner)) {
                manager.targetRef = null;
                if ((CallbackRecord) manager.contentRef != null) {
                    manager.resetPending();
                }
            }
        }

        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * After the bar appears, the manager schedules the timed dismiss of the current record, but
     * only if this bar is still active.
     */
    public final void dispatchShown() {
        ActionCallback manager = ActionCallback.getMainInstance();
        ManagerCallback owner = this.managerCallback;
        synchronized(manager.ownerRef) {
            if (manager.isActive(owner)) {
                manager.scheduleDismiss((CallbackRecord) manager.targetRef);
            }
        }
    }

    public final void showView() {
        View barView = this.view;
        AccessibilityManager manager = this.accessibilityManager;
        if (manager != null) {
            // Feedback type 1 is spoken feedback, so only screen-reader services count. A null
            // list is handled the same as a non-empty one.
            List<AccessibilityServiceInfo>
                    services = manager.getEnabledAccessibilityServiceList(1);

            // With accessibility services enabled the bar is shown at once instead of animated
            if (services == null || !services.isEmpty()) {
                // Visibility 0 is VISIBLE. A detached view is left alone, but the shown event is
                // still dispatched.
                if (barView.getParent() != null) {
                    barView.setVisibility(0);
                }

                this.dispatchShown();
                return;
            }
        }

        // Without spoken-feedback services, BarRunnable mode 2 is posted to the view and runs
        // later on the UI thread.
        barView.post(new BarRunnable(this,2));
    }

    /**
     * Logs and returns when the params are not MarginLayoutParams or when the original margins are
     * unset, and does nothing while the view is detached. For example, an original bottom of 16
     * with extraBottomMargin 48 gives bottomMargin 64. top is always the original top.
     */
    public final void updateMargins() {
        SnackbarLayout barView = this.view;
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            Log.w(TAG, "Unable to update margins because layout params are not MarginLayoutParams");
        } else if (barView.originalMargins == null) {
            Log.w(TAG, "Unable to update margins because original view margins are not set");
        } else if (barView.getParent() != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            Rect margins = barView.originalMargins;
            int bottom = margins.bottom + this.extraBottomMargin;
            int left = margins.left + this.extraLeftMargin;
            int right = margins.right + this.extraRightMargin;
            int top = margins.top;
            boolean changed;
            // Comparing first skips requestLayout when no margin moved.
            if (params.bottomMargin == bottom && params.leftMargin == left && params.rightMargin == right
                    && params.topMargin == top) {
                changed = false;
            } else {
                changed = true;
            }

            if (changed) {
                params.bottomMargin = bottom;
                params.leftMargin = left;
                params.rightMargin = right;
                params.topMargin = top;
                barView.requestLayout();
            }

            // Re-run the margin update when a swipe-dismiss behavior is attached
            if ((changed || this.lastSwipeDistance != this.swipeDistance) && Build.VERSION.SDK_INT >= 29 && this.swipeDistance > 0) {
                // Reached only on API 29 or newer, with swipeDistance above zero, and only when
                // the margins changed or swipeDistance moved. The repost happens only when the
                // layout params carry a SwipeDismissBehavior.
                ViewGroup.LayoutParams currentParams = barView.getLayoutParams();
                if (currentParams instanceof BehaviorLayoutParams && ((BehaviorLayoutParams) currentParams).behavior instanceof SwipeDismissBehavior) {
                    BarRunnable updater = this.marginUpdater;
                    barView.removeCallbacks(updater);
                    barView.post(updater);
                }

            }
        }

    }

    static {
        // The static curves come from EasingCurves and serve as the theme fallbacks used in the
        // constructor.
        FAST_OUT_SLOW_IN_INTERPOLATOR = EasingCurves.FAST_OUT_SLOW_IN;
        LINEAR_INTERPOLATOR = EasingCurves.LINEAR;
        FAST_OUT_LINEAR_IN_INTERPOLATOR = EasingCurves.FAST_OUT_LINEAR_IN;
        SNACKBAR_STYLE_ATTRS = new int[]{R.attr.snackbarStyle};
        TAG = TransientBottomBar.class.getSimpleName();
        HANDLER = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
    }
}
