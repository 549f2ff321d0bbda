/*
 * Holds two ShimmerFrameLayout references as a pair, set once at construction. Both constructors
 * store the same two layouts in the same order.
 */
package calbetec;

import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPair {

    public final ShimmerFrameLayout first;

    public final ShimmerFrameLayout second;

    public ShimmerPair(ShimmerFrameLayout first, ShimmerFrameLayout second) {
        this.first = first;
        this.second = second;
    }

    public ShimmerPair(ShimmerFrameLayout layout1, ShimmerFrameLayout layout2, ImageView imageView) {
        first = layout1;
        second = layout2;
    }
}
