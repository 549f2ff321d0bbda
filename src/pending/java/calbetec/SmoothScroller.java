/*
 * Drives a RecyclerView smooth scroll toward mTargetPosition one animation frame at a time. While
 * the target view is not yet laid out, onAnimation spends an interim distance. When that distance
 * runs out, it asks the layout manager for a direction and queues a linear leg on the reused
 * Allocator action. Once mTargetView's holder sits at the target position, onTargetFound replaces
 * that leg with a decelerating scroll that aligns the view. reset then detaches the scroller from
 * its RecyclerView and LayoutManager. The calculate methods turn view bounds and pixel distances
 * into offsets and durations.
 */
package calbetec;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SmoothScroller {

    public RecyclerView mRecyclerView;

    public RecyclerView.LayoutManager mLayoutManager;

    public boolean mPendingInitialRun;

    public View mTargetView;

    public boolean mStarted;

    public boolean mRunning;

    public PointF mTargetVector;

    public float mMillisPerPixel;

    /**
     * -1 means no target.
     */
    public int mTargetPosition = -1;

    public final Allocator mRecyclingAction;

    public final LinearInterpolator mLinearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator mDecelerateInterpolator = new DecelerateInterpolator();

    public boolean mMeasureRun = false;
    public int mInterimTargetDx = 0, mInterimTargetDy = 0;
    public final DisplayMetrics displayMetrics;

    public SmoothScroller(Context context) {
        // The reused action starts with jump position -1, which the >= 0 check in onAnimation
        // treats as no jump, and a duration of Integer.MIN_VALUE.
        Allocator action = new Allocator();
        action.mJumpToPosition = -1;
        action.mChanged = false;
        action.mDx = 0;
        action.mDy = 0;
        action.mDuration = Integer.MIN_VALUE;
        action.mInterpolator = null;
        mRecyclingAction = action;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    // Snap preference: -1 aligns the start, 1 aligns the end, 0 moves by the smallest amount needed.
    public static int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                       int snapPreference) {
        // Example with a box of 0..100: a view at 10..60 gives -10 for -1, 40 for 1, and 0 for 0
        // because it already fits. A view at -20..30 gives 20 for 0.
        switch (snapPreference) {
            case -1:
                return boxStart - viewStart;
            case 1:
                return boxEnd - viewEnd;
            case 0:
                final int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                final int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                break;
            default:
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
        return 0;
    }

    public final void onAnimation(int dx, int dy) {
        final RecyclerView recyclerView = mRecyclerView;
        // reset clears state only while mStarted is set.
        if (mTargetPosition == -1 || recyclerView == null) {
            reset();
        }
        // On the first frame with no target view yet, scrolls one pixel per axis in the direction
        // given by the vector's signs.
        if (mPendingInitialRun && mTargetView == null && mLayoutManager != null) {
            PointF vector = computeScrollVectorForPosition(mTargetPosition);
            if (vector != null) {
                float x = vector.x;
                if (x != 0.0F || vector.y != 0.0F) {
                    recyclerView.scrollStep(null, (int) Math.signum(x), (int) Math.signum(vector.y));
                }
            }
        }
        mPendingInitialRun = false;
        final Allocator action = mRecyclingAction;
        if (mTargetView != null) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(mTargetView);
            if ((holder != null ? holder.getLayoutPosition() : -1) == mTargetPosition) {
                // Target found: the aligning scroll is applied at once and the scroller resets.
                onTargetFound(mTargetView, action);
                action.runIfNecessary(recyclerView);
                reset();
            } else {
                mTargetView = null;
            }
        }
        if (mStarted) {
            // An empty layout leaves nothing to scroll through, so the scroll ends.
            if (mRecyclerView.mLayout.getChildCount() == 0) {
                reset();
            } else {
                // Consume the scrolled distance from the interim target, clamping at zero when it changes sign
                int interimDx = mInterimTargetDx;
                // Example: an interim of 100 and dx of 30 leave 70. A dx of 120 would leave -20,
                // which flips sign and is clamped to 0. An axis that was already 0 stays 0.
                int remainingDx = interimDx - dx;
                if (interimDx * remainingDx <= 0) {
                    remainingDx = 0;
                }
                mInterimTargetDx = remainingDx;
                int interimDy = mInterimTargetDy;
                int remainingDy = interimDy - dy;
                if (interimDy * remainingDy <= 0) {
                    remainingDy = 0;
                }
                mInterimTargetDy = remainingDy;
                if (remainingDx == 0 && remainingDy == 0) {
                    // The interim distance is spent, so a fresh direction is fetched.
                    PointF vector = computeScrollVectorForPosition(mTargetPosition);
                    if (vector != null && (vector.x != 0.0F || vector.y != 0.0F)) {
                        // Normalizing to unit length: vector (3, 4) has length 5 and becomes (0.6,
                        // 0.8), giving interim targets of 6000 and 8000.
                        float length = (float) Math.sqrt(vector.y * vector.y + vector.x * vector.x);
                        vector.x /= length;
                        vector.y /= length;
                        mTargetVector = vector;
                        // Scroll a fixed distance towards the target, with 20% extra distance and time
                        mInterimTargetDx = (int) (vector.x * 10000.0F);
                        mInterimTargetDy = (int) (vector.y * 10000.0F);
                        // At 160 dpi, 10000 pixels take ceil(1562.5) = 1563 ms. The action then
                        // moves 7200 and 9600 pixels over 1875 ms.
                        final int time = calculateTimeForScrolling(10000);
                        action.mDx = (int) (mInterimTargetDx * 1.2F);
                        action.mDy = (int) (mInterimTargetDy * 1.2F);
                        action.mDuration = (int) (time * 1.2F);
                        action.mInterpolator = mLinearInterpolator;
                        action.mChanged = true;
                    } else {
                        // No usable direction, so the RecyclerView is asked to jump straight to
                        // the position and smooth scrolling stops.
                        action.mJumpToPosition = mTargetPosition;
                        reset();
                    }
                }
            }
            // Captured before runIfNecessary runs the action. If a jump was queued and the
            // scroller is still started, the next frame repeats the initial nudge.
            boolean hadJumpTarget = action.mJumpToPosition >= 0;
            action.runIfNecessary(recyclerView);
            if (hadJumpTarget && mStarted) {
                mPendingInitialRun = true;
                recyclerView.mViewFlinger.postOnAnimation();
            }
        }
    }

    public final void reset() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        mInterimTargetDy = 0;
        mInterimTargetDx = 0;
        mTargetVector = null;
        // Clears the target position kept in the RecyclerView's state.
        mRecyclerView.mState.mTargetPosition = -1;
        mTargetView = null;
        mTargetPosition = -1;
        mPendingInitialRun = false;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Unlinks only if the layout manager still points at this scroller, so a newer scroller
        // set in its place is left alone.
        if (layoutManager.mSmoothScroller == this) {
            layoutManager.mSmoothScroller = null;
        }
        mLayoutManager = null;
        mRecyclerView = null;
    }

    public int calculateDxToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            // The view's decorated bounds, widened by its margins, must fit between the left and
            // right padding. Returns 0 when there is no layout manager or it cannot scroll
            // horizontally.
            ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
            return calculateDtToFit(RecyclerView.LayoutManager.getDecoratedLeft(view) - params.leftMargin,
                    RecyclerView.LayoutManager.getDecoratedRight(view) + params.rightMargin,
                    layoutManager.getPaddingLeft(),
                    layoutManager.mWidth - layoutManager.getPaddingRight(), snapPreference);
        }
        return 0;
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        if (layoutManager != null && layoutManager.canScrollVertically()) {
            // Mirrors the horizontal case using top and bottom bounds, margins and padding.
            ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
            return calculateDtToFit(RecyclerView.LayoutManager.getDecoratedTop(view) - params.topMargin,
                    RecyclerView.LayoutManager.getDecoratedBottom(view) + params.bottomMargin,
                    layoutManager.getPaddingTop(),
                    layoutManager.mHeight - layoutManager.getPaddingBottom(), snapPreference);
        }
        return 0;
    }

    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        // 25 ms per inch of pixels: at 160 dpi this is 0.15625 ms per pixel, and at 320 dpi
        // 0.078125.
        return 25.0F / metrics.densityDpi;
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        if (layoutManager instanceof ScrollVectorSource) {
            return ((ScrollVectorSource) layoutManager).computeScrollVectorForPosition(targetPosition);
        }
        Log.w("RecyclerView", "You should override computeScrollVectorForPosition when the LayoutManager does not implement " + ScrollVectorSource.class.getCanonicalName());
        return null;
    }

    public int calculateTimeForScrolling(int dx) {
        final float distance = Math.abs(dx);
        // The speed is computed once and cached, so later calls reuse mMillisPerPixel even if the
        // display metrics change.
        if (!mMeasureRun) {
            mMillisPerPixel = calculateSpeedPerPixel(displayMetrics);
            mMeasureRun = true;
        }
        return (int) Math.ceil(distance * mMillisPerPixel);
    }

    public void onTargetFound(View targetView, Allocator action) {
        PointF vector = mTargetVector;
        int verticalPreference = 0;
        int horizontalPreference;
        float x;
        // The vector's sign picks the snap. Moving right or down aligns the view's end, left or up
        // aligns its start, and no movement on an axis only brings the view into view.
        if (vector != null && (x = vector.x) != 0.0F) {
            horizontalPreference = x > 0.0F ? 1 : -1;
        } else {
            horizontalPreference = 0;
        }
        final int dx = calculateDxToMakeVisible(targetView, horizontalPreference);
        PointF currentVector = mTargetVector;
        if (currentVector != null) {
            float y = currentVector.y;
            if (y != 0.0F) {
                verticalPreference = y > 0.0F ? 1 : -1;
            }
        }
        final int dy = calculateDyToMakeVisible(targetView, verticalPreference);
        // Example at 160 dpi: dx -300 and dy 0 give a distance of 300, a linear time of
        // ceil(46.875) = 47, and a final time of ceil(47 / 0.3356) = 141 ms.
        final int distance = (int) Math.sqrt(dy * dy + dx * dx);
        // Deceleration takes longer than a linear scroll over the same distance
        final int time = (int) Math.ceil(calculateTimeForScrolling(distance) / 0.3356);
        // A zero distance leaves the action untouched.
        if (time > 0) {
            // Negated because calculateDtToFit gives how far the view must move, and content moves
            // opposite to the scroll delta.
            action.mDx = -dx;
            action.mDy = -dy;
            action.mDuration = time;
            action.mInterpolator = mDecelerateInterpolator;
            action.mChanged = true;
        }
    }
}
