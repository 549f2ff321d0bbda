/*
 * Snap view finder tied to a ViewPager2; createView reads a field from the pager's inner object
 * and then returns the superclass's view for the holder unchanged.
 */
package calbetec;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerViewFactory extends SnapViewFinder {
    public PagerViewFactory(ViewPager2 viewPager2) {
        viewPager = viewPager2;
    }

    @Override
    public final View createView(androidx.recyclerview.widget.OooO0o0 viewHolder) {
        Object adapter = viewPager.OooOoo0.OooOOOo;
        return super.createView(viewHolder);
    }

    public final ViewPager2 viewPager;
}
