/*
 * Shows a centred, themed purchase-offer dialog over Home_act. onCreate inflates the layout, looks
 * up the views, sizes the window, restarts a countdown timer and picks dark or light drawables and
 * text colour from a preference. Clicks on the purchase area and the close icon, and key events,
 * go to separate listener objects that are handed this dialog.
 */
package calbetec;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.home.Home_act;
import com.raldavex.messenger.util.PrefUtil;

public final class PurchaseDialog extends Dialog {
    public final Home_act homeAct;
    public TextView hourText;
    public TextView minText;
    public TextView secText;
    public ImageView topImage;
    public ImageView closeImage;
    public LinearLayout purchaseLayout;
    public LinearLayout mainBgLayout;
    public RelativeLayout hourLayout, minLayout, secLayout;
    public TextView h1Text, m1Text, s1Text, divider1Text, divider2Text, onThisText, holidaysText, text3, text2, text1, text4;
    public CountDownTimer countDownTimer;


    /**
     * The dialog takes its style from the bottom-sheet theme resource and keeps the activity for
     * theme lookup and liveness checks.
     */
    public PurchaseDialog(Home_act home_act) {
        super(home_act, R.style.BottomSheetDialogTheme);
        homeAct = home_act;
    }

    /**
     * True only while the activity exists and is neither finishing nor destroyed.
     */
    public final boolean isActivityAlive() {
        return homeAct != null && !homeAct.isFinishing() && !homeAct.isDestroyed();
    }

    /**
     * Applies one colour to every label and divider text. hourText, minText and secText are not
     * recoloured here.
     */
    public final void setAllTextColor(int i) {
        holidaysText.setTextColor(i);
        text1.setTextColor(i);
        text2.setTextColor(i);
        text3.setTextColor(i);
        text4.setTextColor(i);
        onThisText.setTextColor(i);
        divider1Text.setTextColor(i);
        divider2Text.setTextColor(i);
        s1Text.setTextColor(i);
        m1Text.setTextColor(i);
        h1Text.setTextColor(i);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the activity is missing or finishing, nothing is inflated and all view fields stay
        // null, so code that uses them must check first.
        if (homeAct != null && !homeAct.isFinishing()) {
            setContentView(R.layout.purchase_dialogs);
            hourText = (TextView) findViewById(R.id.tv_hour);
            minText = (TextView) findViewById(R.id.tv_min);
            secText = (TextView) findViewById(R.id.tv_sec);
            s1Text = (TextView) findViewById(R.id.tv_s1);
            m1Text = (TextView) findViewById(R.id.tv_m1);
            h1Text = (TextView) findViewById(R.id.tv_h1);
            divider1Text = (TextView) findViewById(R.id.tv_devider_1);
            divider2Text = (TextView) findViewById(R.id.tv_devider_2);
            onThisText = (TextView) findViewById(R.id.tv_on_this);
            holidaysText = (TextView) findViewById(R.id.tv_holidays);
            text1 = (TextView) findViewById(R.id.tv_1);
            text2 = (TextView) findViewById(R.id.tv_2);
            text3 = (TextView) findViewById(R.id.tv_3);
            text4 = (TextView) findViewById(R.id.tv_4);
            purchaseLayout = (LinearLayout) findViewById(R.id.ll_purchase);
            mainBgLayout = (LinearLayout) findViewById(R.id.ll_main_bg);
            hourLayout = (RelativeLayout) findViewById(R.id.rl_hour);
            minLayout = (RelativeLayout) findViewById(R.id.rl_min);
            secLayout = (RelativeLayout) findViewById(R.id.rl_sec);
            ImageView ivCamera = (ImageView) findViewById(R.id.iv_1);
            ImageView ivGallery = (ImageView) findViewById(R.id.iv_2);
            ImageView ivPreview = (ImageView) findViewById(R.id.iv_3);
            ImageView ivGif = (ImageView) findViewById(R.id.iv_4);
            closeImage = (ImageView) findViewById(R.id.ivClose);
            topImage = (ImageView) findViewById(R.id.ivTopImage);
            // Touches outside the dialog do not dismiss it; only the listeners set below can close
            // it.
            setCanceledOnTouchOutside(false);
            if (getWindow() != null) {
                // Gravity 17 is Gravity.CENTER; a width of -1 is MATCH_PARENT and a height of -2
                // is WRAP_CONTENT.
                getWindow().setGravity(17);
                getWindow().setLayout(-1, -2);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            // Cancelling any earlier timer first keeps a second onCreate from leaving two
            // countdowns running.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }


            // CountDownTimer.start returns the timer itself, so the field holds the running
            // instance for later cancellation.
            countDownTimer = new PurchaseOfferTimer(this).start();


            if (PrefUtil.isDarkThemeSelected(homeAct)) {
                mainBgLayout.setBackgroundResource(R.drawable.pur_dialog_dark_bg);
                secLayout.setBackgroundResource(R.drawable.purchase_dark_ripple_bg);
                hourLayout.setBackgroundResource(R.drawable.purchase_dark_ripple_bg);
                minLayout.setBackgroundResource(R.drawable.purchase_dark_ripple_bg);
                topImage.setImageResource(R.drawable.purchase_dig_img_dark);
                // -1 is opaque white (0xFFFFFFFF); the light branch below uses -16777216, which is
                // opaque black (0xFF000000).
                setAllTextColor(-1);
            } else {
                mainBgLayout.setBackgroundResource(R.drawable.pur_dialog_light_bg);
                topImage.setImageResource(R.drawable.purchase_dig_img_light);
                secLayout.setBackgroundResource(R.drawable.purchase_gray_ripple_bg);
                hourLayout.setBackgroundResource(R.drawable.purchase_gray_ripple_bg);
                minLayout.setBackgroundResource(R.drawable.purchase_gray_ripple_bg);
                setAllTextColor(-16777216);
            }
            // Index 0 marks the purchase area and index 1 the close icon for the shared click
            // listener class.
            purchaseLayout.setOnClickListener(new PurchaseDialogClickListener(this, 0));
            closeImage.setOnClickListener(new PurchaseDialogClickListener(this, 1));
            setOnKeyListener(new PurchaseDialogKeyListener(this));
        }
    }
}
