package calbetec;

import androidx.viewpager2.widget.ViewPager2;

import com.raldavex.messenger.All_ui.photos.Act__gallery;

/**
 * Page change callback of a ViewPager2 whose behaviour is chosen by kind; kind 0 tells the media
 * viewer (an Act__gallery) which page is now shown.
 */
public final class PageListener extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        ((Act__gallery) this.target).onPageSelected(position);
    }
}
