package calbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout activity_billing (the purchase screen).
 */
public final class ActivityBillingBinding {
    public final RelativeLayout rootLayout;
    public final ConstraintLayout priceBackground;
    public final ImageView banner;
    public final ImageView closeButton;
    public final LinearLayout llOne;
    public final LinearLayout llTwo;
    public final LinearLayout llThree;
    public final LinearLayout llFour;
    public final LinearLayout bottomLayout;
    public final LinearLayout llPurchase;
    public final RelativeLayout contentLayout;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tvHolidays;
    public final TextView tvOnThis;
    public final TextView tvPrice;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public ActivityBillingBinding(RelativeLayout rootLayout, ConstraintLayout priceBackground, ImageView banner,
            ImageView closeButton, LinearLayout llOne, LinearLayout llTwo, LinearLayout llThree, LinearLayout llFour,
            LinearLayout bottomLayout, LinearLayout llPurchase, RelativeLayout contentLayout, TextView tv1, TextView tv2,
            TextView tv3, TextView tv4, TextView tvHolidays, TextView tvOnThis, TextView tvPrice, TextView tvSubtitle,
            TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.priceBackground = priceBackground;
        this.banner = banner;
        this.closeButton = closeButton;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.llThree = llThree;
        this.llFour = llFour;
        this.bottomLayout = bottomLayout;
        this.llPurchase = llPurchase;
        this.contentLayout = contentLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvHolidays = tvHolidays;
        this.tvOnThis = tvOnThis;
        this.tvPrice = tvPrice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public View getRoot() {
        return rootLayout;
    }
}
