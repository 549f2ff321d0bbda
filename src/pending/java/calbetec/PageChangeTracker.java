/*
 * Turns RecyclerView scroll callbacks from a ViewPager2 into page events for one PageListener:
 * scroll-state changes, page selections, and per-frame position and offset. onScrollStateChanged
 * and onScrolled drive a small state machine kept in scrollState, settlePending and hasScrolled.
 * setScrollState drops repeated states using currentPosition. Before each decision,
 * updateScrollInfo recomputes the first visible page and its offset into scrollInfo. Once a scroll
 * settles on a page with zero offset, resetState returns everything to idle.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;

public final class PageChangeTracker extends ScrollListener {

    public final ViewPager2 viewPager;
    public final RecyclerViewImpl recyclerView;
    public final LinearLayoutManager layoutManager;
    public final ScrollInfo scrollInfo;

    public PageListener listener;
    /**
     * Internal scroll phase; this class sets it to 1 when a drag starts and back to 0 on reset.
     */
    public int scrollState;
    /**
     * Last scroll state passed to the listener through setScrollState, not a page index.
     */
    public int currentPosition;
    /**
     * Page treated as already selected, used to skip repeated onPageSelected calls; -1 when unset.
     */
    public int dispatchedPosition;
    /**
     * Target page computed when settling starts; -1 when no target is known.
     */
    public int pendingPosition;
    /**
     * Set when settling begins after a drag, so that the next onScrolled computes the target page.
     */
    public boolean settlePending;
    /**
     * True once any onScrolled has arrived since the last reset.
     */
    public boolean hasScrolled;
    public boolean wasDragging;

    /**
     * The pager's layout manager must be a LinearLayoutManager or the cast fails; resetState
     * starts the tracker idle with positions at -1.
     */
    public PageChangeTracker(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.recyclerView = viewPager.mRecyclerView;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        this.layoutManager = (LinearLayoutManager) layoutManager;

        scrollInfo = new ScrollInfo();
        resetState();
    }

    public void dispatchPageSelected(int position) {
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    /**
     * Reports a state to the listener only when it differs from the last one, kept in
     * currentPosition. Example: two calls with 2 notify once.
     */
    public void setScrollState(int state) {

        // An immediate scroll reports no change while the scroll state is still idle
        if (scrollState == 3
                && currentPosition == 0) {
            return;
        }
        if (currentPosition == state) {
            return;
        }

        currentPosition = state;
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Clears all tracking except the listener; -1 equals RecyclerView.NO_POSITION, meaning no page
     * is known.
     */
    public void resetState() {
        scrollState = 0;
        currentPosition = 0;
        scrollInfo.position = -1;
        scrollInfo.positionOffset = 0;
        scrollInfo.positionOffsetPixels = 0;
        dispatchedPosition = -1;
        pendingPosition = -1;
        settlePending = false;
        hasScrolled = false;
        wasDragging = false;
    }

    /**
     * Calculate position + offset information
     */
    public void updateScrollInfo() {
        // Without a first visible item or its view, scrollInfo falls back to NO_POSITION with zero
        // offsets.
        int position = layoutManager.findFirstVisibleItemPosition();
        scrollInfo.position = position;
        if (position == RecyclerView.NO_POSITION) {
            scrollInfo.position = RecyclerView.NO_POSITION;
            scrollInfo.positionOffset = 0;
            scrollInfo.positionOffsetPixels = 0;
            return;
        }
        View firstVisibleView = layoutManager.findViewByPosition(position);
        if (firstVisibleView == null) {
            scrollInfo.position = RecyclerView.NO_POSITION;
            scrollInfo.positionOffset = 0;
            scrollInfo.positionOffsetPixels = 0;
            return;
        }

        // Page size along each axis counts decoration insets and margins, read from the layout
        // params, which must be a LayoutParamsWrapper.
        int before =
                ((LayoutParamsWrapper) (firstVisibleView.getLayoutParams())).decorInsets.left;
        int after =
                ((LayoutParamsWrapper) (firstVisibleView.getLayoutParams())).decorInsets.right;
        int top =
                ((LayoutParamsWrapper) (firstVisibleView.getLayoutParams())).decorInsets.top;
        int bottom =
                ((LayoutParamsWrapper) (firstVisibleView.getLayoutParams())).decorInsets.bottom;

        ViewGroup.LayoutParams lp = firstVisibleView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            before += mlp.leftMargin;
            after += mlp.rightMargin;
            top += mlp.topMargin;
            bottom += mlp.bottomMargin;
        }

        int sizeVertical = firstVisibleView.getHeight() + top + bottom;
        int sizeHorizontal = firstVisibleView.getWidth() + before + after;
        boolean isHorizontal = layoutManager.mOrientation == LinearLayoutManager.HORIZONTAL;

        int sizePlus;
        int viewStart;
        if (isHorizontal) {
            // Correct for the ViewPager's padding
            viewStart = firstVisibleView.getLeft() - before - recyclerView.getPaddingLeft();
            if (viewPager.mLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // Negated in RTL, so the offset is measured along the layout direction.
                viewStart = -viewStart;
            }
            sizePlus = sizeHorizontal;
        } else {
            viewStart = firstVisibleView.getTop() - top - recyclerView.getPaddingTop();
            sizePlus = sizeVertical;
        }

        // The offset is how far the page start lies before the padded start edge. Example: a
        // 480px-wide page whose left edge sits 120px left of the padding gives 120 pixels and,
        // below, an offset of 0.25.
        scrollInfo.positionOffsetPixels = -viewStart;

        // A negative offset always throws; the checks below only choose the message.
        if (scrollInfo.positionOffsetPixels < 0) {

            // Measures each child's extent, margins included, along the orientation axis. It then
            // tests that the sorted pages abut without gaps, and that the first starts at or
            // before zero and the last ends at least one first-page size from zero.
            boolean contiguous = true;
            int childCount = layoutManager.getChildCount();
            if (childCount != 0) {
                boolean loopable =
                        layoutManager.mOrientation == LinearLayoutManager.HORIZONTAL;
                int[][] bounds = new int[childCount][2];

                for (int i = 0; i < childCount; i++) {
                    View child = layoutManager.getChildAt(i);
                    if (child == null) {
                        throw new IllegalStateException("null view contained in the view hierarchy");
                    }

                    ViewGroup.LayoutParams childParams = child.getLayoutParams();
                    ViewGroup.MarginLayoutParams margins;
                    if (childParams instanceof ViewGroup.MarginLayoutParams) {
                        margins = (ViewGroup.MarginLayoutParams) childParams;
                    } else {
                        margins = PageLayoutUtils.ZERO_MARGINS;
                    }

                    bounds[i][0] = loopable ? child.getLeft() - margins.leftMargin : child.getTop() - margins.topMargin;
                    bounds[i][1] = loopable ? child.getRight() + margins.rightMargin : child.getBottom() + margins.bottomMargin;
                }

                Arrays.sort(bounds, new IntArrayComparator(1));

                // Pages must follow each other without gaps
                for (int j = 1; j < childCount; j++) {
                    if (bounds[j - 1][1] != bounds[j][0]) {
                        contiguous = false;
                        break;
                    }
                }
                if (contiguous) {
                    int firstStart = bounds[0][0];
                    int firstEnd = bounds[0][1];
                    if (firstStart > 0 || bounds[childCount - 1][1] < firstEnd - firstStart) {
                        contiguous = false;
                    }
                }
            }

            // Layout transitions are the likely cause of a negative offset
            if (!contiguous || layoutManager.getChildCount() <= 1) {
                // With gaps, or at most one child, a child that has a layout transition gets the
                // specific message; otherwise the generic one below is thrown.
                int count = layoutManager.getChildCount();
                for (int k = 0; k < count; k++) {
                    if (PageLayoutUtils.hasLayoutTransition(layoutManager.getChildAt(k))) {
                        throw new IllegalStateException("Page(s) contain a ViewGroup with a LayoutTransition (or animateLayoutChanges=\"true\"), which interferes with the scrolling animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false) on all ViewGroups with a LayoutTransition before an animation is started.");
                    }
                }
            }
            String msg = StringHelper.appendInt(scrollInfo.positionOffsetPixels, "Page can only be offset by a positive amount, not by ");
            throw new IllegalStateException(msg);
        }

        // A zero page size gives an offset of 0 instead of dividing by zero.
        scrollInfo.positionOffset =
                sizePlus != 0 ? (float) scrollInfo.positionOffsetPixels / sizePlus : 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        int previousState = scrollState;
        // The else branch handles a drag (state 1) that starts while no drag is already reported.
        // The settle target of a previous scroll, or else the first visible page, becomes
        // dispatchedPosition, so a selection already reported is not sent again.
        if ((previousState == 1
                && currentPosition == 1)
                || state != 1
        ) {
            // A drag released into settling is reported only if the view actually moved; the
            // target page is then computed on the next onScrolled.
            if ((previousState == 1 || previousState == 4) && state == 2) {
                if (hasScrolled) {
                    setScrollState(2);
                    settlePending = true;
                }
                return;
            }

            // A drag ended without settling. With no movement, a zero-offset scroll event is sent
            // for the visible page. When aligned on a page, a changed selection is sent. In both
            // cases the tracker reports idle and resets; with an offset left over, it waits.
            if ((previousState == 1
                    || previousState == 4)
                    && state == 0) {
                updateScrollInfo();

                int currentPos = scrollInfo.position;

                if (!hasScrolled) {
                    if (currentPos != RecyclerView.NO_POSITION) {
                        if (listener != null) {
                            listener.onPageScrolled(currentPos, 0f, 0);
                        }
                    }
                    setScrollState(0);
                    resetState();
                } else if (scrollInfo.positionOffsetPixels == 0) {
                    if (dispatchedPosition != currentPos) {
                        dispatchPageSelected(currentPos);
                    }
                    setScrollState(0);
                    resetState();
                }
            }
            // Idle reached while scrollState is 2 and wasDragging is set: this finishes once the
            // page offset is zero, reporting page 0 when no page is visible.
            if (scrollState == 2
                    && state == 0
                    && wasDragging) {
                updateScrollInfo();

                if (scrollInfo.positionOffsetPixels == 0) {
                    int currentPos = scrollInfo.position;
                    if (pendingPosition != currentPos) {
                        dispatchPageSelected(currentPos == RecyclerView.NO_POSITION ? 0 : currentPos);
                    }
                    setScrollState(0);
                    resetState();
                }
            }
        } else {
            scrollState = 1;

            if (pendingPosition != RecyclerView.NO_POSITION) {
                dispatchedPosition = pendingPosition;
                pendingPosition = RecyclerView.NO_POSITION;
            } else if (dispatchedPosition == RecyclerView.NO_POSITION) {
                dispatchedPosition = layoutManager.findFirstVisibleItemPosition();
            }

            setScrollState(1);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        hasScrolled = true;

        updateScrollInfo();

        // The first scroll event after settling starts fixes the target: forward movement with any
        // offset targets the next page. Example: moving forward on page 2 with a 150px offset
        // makes pendingPosition 3.
        if (settlePending) {
            settlePending = false;

            // Compute target position; horizontal direction depends on RTL layout
            boolean rtl = (viewPager.mLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
            // A positive dy means forward and a negative dy backward. With dy 0, forward is dx >=
            // 0 in LTR and dx < 0 in RTL, so dx 0 counts as forward only in LTR.
            boolean goingForward =
                    dy > 0 || (dy == 0 && (dx < 0 == rtl));

            int targetPosition =
                    (!goingForward || scrollInfo.positionOffsetPixels == 0)
                            ? scrollInfo.position
                            : scrollInfo.position + 1;

            pendingPosition = targetPosition;

            if (dispatchedPosition != targetPosition) {
                dispatchPageSelected(targetPosition);
            }
        } else if (scrollState == 0) {
            int newPosition = scrollInfo.position;
            dispatchPageSelected(newPosition == RecyclerView.NO_POSITION ? 0 : newPosition);
        }

        // NO_POSITION reaches the listener as page 0.
        int currentPos = scrollInfo.position == RecyclerView.NO_POSITION ? 0 : scrollInfo.position;
        float positionOffset = scrollInfo.positionOffset;
        int positionOffsetPx = scrollInfo.positionOffsetPixels;

        if (listener != null) {
            listener.onPageScrolled(currentPos, positionOffset, positionOffsetPx);
        }

        // Ends the scroll once the offset is zero on the target page, or on any page when there is
        // no target, unless the last reported state is dragging.
        if ((scrollInfo.position == pendingPosition
                || pendingPosition == RecyclerView.NO_POSITION)
                && scrollInfo.positionOffsetPixels == 0
                && currentPosition != 1
        ) {
            // Settled on the target page with no offset left
            setScrollState(0);
            resetState();
        }
    }
}
