/*
 * Shows a purchase screen that follows the user's stored language and light or dark theme, and
 * starts a Play Billing flow for one product. onCreate applies the language and theme first, then
 * inflates the layout and checks each required view before building the binding. It then colours
 * the screen and a success dialog to match the theme, creates the billing client with a connection
 * listener, and wires the clickable views to ClickListener2 instances told apart by an integer
 * code. launchBillingFlow reads the productDetails field, so it does nothing until that field
 * holds a product.
 */
package com.raldavex.messenger.activitys;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.zzbf;
import com.google.android.gms.internal.play_billing.zzbs;
import com.raldavex.messenger.R;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.util.PrefUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;

import calbetec.ActivityBillingBinding;
import calbetec.AdConfigBuilder;
import calbetec.AdConfigFactory;
import calbetec.Analytics;
import calbetec.Api26BarController;
import calbetec.Api30BarController;
import calbetec.Api35BarController;
import calbetec.BackPressedCallback;
import calbetec.BaseActivity2;
import calbetec.BillingClientImpl;
import calbetec.BillingFlowParams;
import calbetec.ClickListener2;
import androidx.core.content.ContextCompat;
import calbetec.PurchaseConnectionListener;
import calbetec.EventTracker;
import calbetec.LegacyBarController;
import calbetec.LocaleManager;
import calbetec.ProductDetailsParams;
import calbetec.ProductDetailsParamsBuilder;
import calbetec.PurchaseListener;
import calbetec.SkuDetails;
import calbetec.SubscriptionUpdateParams;
import calbetec.SystemBarController;
import calbetec.ViewCompatInsets;
import calbetec.ViewCompatStore;
import calbetec.ViewFinder;
import calbetec.WindowViewHolder;

public class PurchaseActivity extends BaseActivity2 {

    public static final int INITIAL_STATE;

    /**
     * Filled once in onCreate after every required view is found; the theme colouring and click
     * wiring read views through it, so they must run after it is set.
     */
    public ActivityBillingBinding binding;
    /**
     * Built in onCreate; launchBillingFlow hands the assembled parameters to it, and does so only
     * after productDetails is non-null.
     */
    public BillingClientImpl billingClient;
    /**
     * Created and styled in onCreate but not shown there; it is made non-cancelable, so the back
     * key and taps outside it do not close it.
     */
    public Dialog successDialog;
    /**
     * The product to buy; while null, launchBillingFlow returns at once. Its one-time offer token
     * and its JSON "packageName" value feed the flow parameters.
     */
    public SkuDetails productDetails;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Re-applies the stored language after each configuration change, since the new Configuration
     * the system delivers can carry a different locale than the one chosen.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLanguage(this);
    }


    /**
     * Picks a bar controller by SDK level and sets the light-bar flag on the status and navigation
     * bars together; a null window is ignored. The flags are the inverse of the argument: TRUE,
     * which the dark theme in onCreate passes, clears both flags for light bar icons, and FALSE
     * sets them. A null Boolean would throw when unboxed.
     */
    public static void applySystemBarStyle(Window window, Boolean isLight) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        WindowViewHolder viewHolder = new WindowViewHolder(decorView);

        SystemBarController controller;
        // The checks run from newest to oldest so the first match wins; for example SDK 33 fails
        // the 35 test and gets Api30BarController, and SDK 24 falls through to
        // LegacyBarController.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new Api35BarController(window, viewHolder);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new Api30BarController(window, viewHolder);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new Api26BarController(window, viewHolder);
        } else {
            controller = new LegacyBarController(window, viewHolder);
        }

        controller.prepare();
        if (isLight) {
            controller.setLightNavigationBars(false);
            controller.setLightStatusBars(false);
        } else {
            controller.setLightNavigationBars(true);
            controller.setLightStatusBars(true);
        }
    }

    /**
     * Resolves a language code and pushes it to LocaleManager, the JVM default locale and this
     * activity's resources. The value stored under "keyLanguage" is parsed as an index into
     * entriesLanguage; index 0 means the device language from Analytics.getLocale(), and a stored
     * "3" selects entriesLanguage[3]. A non-numeric value, an index past the array end or any
     * other exception leaves the code at "en", as does a null or empty result.
     */
    public final void applyLanguage(PurchaseActivity quickReply) {
        String languageCode = "en";
        try {
            int languageIndex = Integer.parseInt(Temp_glob.init(quickReply).getIndexLang(quickReply, "keyLanguage", "0"));
            String[] languageArray = getResources().getStringArray(R.array.entriesLanguage);
            Locale appLocale = App_Main_Msg.appLocale;
            String defaultLang = Analytics.getLocale().getLanguage();
            String selectedLanguage = languageIndex == 0 ? defaultLang : languageArray[languageIndex];
            languageCode = (selectedLanguage == null || selectedLanguage.isEmpty()) ? "en" : selectedLanguage;
        } catch (Exception e) {

        }
        // Runs outside the try, so the fallback "en" is applied in exactly the same way as a
        // looked-up code.
        LocaleManager.getInstance().setLanguage(quickReply, languageCode);

        // Locale.setDefault changes the default for the whole process, not only this activity;
        // updateConfiguration then makes later resource lookups here use the new language.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = quickReply.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Language and theme are applied before inflation so the inflated views pick up the chosen
     * strings and theme attributes; doing either after inflate would leave the views with the
     * previous ones.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLanguage(this);
        // The index from PrefUtil.getThemes selects an entry of App_Themes and must lie within
        // that array's bounds.
        setTheme(PrefUtil.App_Themes[PrefUtil.getThemes(this)]);
        View view = getLayoutInflater().inflate(R.layout.activity_billing, null, false);
        // Bind the layout's views in order; missingId keeps the first one not found
        int missingId;
        // Each lookup stores its ID in missingId before breaking out on null, so after the block
        // missingId is 0 when all are found, or the ID of the first absent view; a layout lacking
        // tv_3 stops there with missingId equal to R.id.tv_3.
        bind:
        {
            missingId = R.id.clPriceBG;
            ConstraintLayout priceBackground = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clPriceBG);
            if (priceBackground == null) break bind;
            missingId = R.id.icBanner;
            ImageView banner = (ImageView) ViewFinder.findChildViewById(view, R.id.icBanner);
            if (banner == null) break bind;
            missingId = R.id.iv_1;
            // iv_1, ivRadio, scroll, tvBestValue and tvDiscount are only checked for presence;
            // they are not passed to the binding.
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.iv_1) == null) break bind;
            missingId = R.id.iv_close;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
            if (closeButton == null) break bind;
            missingId = R.id.ivRadio;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.ivRadio) == null) break bind;
            missingId = R.id.ll_1;
            LinearLayout llOne = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_1);
            if (llOne == null) break bind;
            missingId = R.id.ll_2;
            LinearLayout llTwo = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_2);
            if (llTwo == null) break bind;
            missingId = R.id.ll_3;
            LinearLayout llThree = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_3);
            if (llThree == null) break bind;
            missingId = R.id.ll_4;
            LinearLayout llFour = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_4);
            if (llFour == null) break bind;
            missingId = R.id.ll_btm;
            LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_btm);
            if (llBottom == null) break bind;
            missingId = R.id.ll_purchase;
            LinearLayout llPurchase = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_purchase);
            if (llPurchase == null) break bind;
            // The inflated root must be a RelativeLayout or this cast throws ClassCastException;
            // it is passed to the binding twice, as the root and as the content layout that the
            // theme code recolours.
            RelativeLayout rootView = (RelativeLayout) view;
            missingId = R.id.scroll;
            if ((ScrollView) ViewFinder.findChildViewById(view, R.id.scroll) == null) break bind;
            missingId = R.id.tv_1;
            TextView tv1 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_1);
            if (tv1 == null) break bind;
            missingId = R.id.tv_2;
            TextView tv2 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_2);
            if (tv2 == null) break bind;
            missingId = R.id.tv_3;
            TextView tv3 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_3);
            if (tv3 == null) break bind;
            missingId = R.id.tv_4;
            TextView tv4 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_4);
            if (tv4 == null) break bind;
            missingId = R.id.tvBestValue;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tvBestValue) == null) break bind;
            missingId = R.id.tvDiscount;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tvDiscount) == null) break bind;
            missingId = R.id.tv_holidays;
            TextView tvHolidays = (TextView) ViewFinder.findChildViewById(view, R.id.tv_holidays);
            if (tvHolidays == null) break bind;
            missingId = R.id.tv_on_this;
            TextView tvOnThis = (TextView) ViewFinder.findChildViewById(view, R.id.tv_on_this);
            if (tvOnThis == null) break bind;
            missingId = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewFinder.findChildViewById(view, R.id.tvPrice);
            if (tvPrice == null) break bind;
            missingId = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvSubtitle);
            if (tvSubtitle == null) break bind;
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
            if (tvTitle == null) break bind;
            binding = new ActivityBillingBinding(rootView, priceBackground, banner, closeButton, llOne, llTwo, llThree,
                    llFour, llBottom, llPurchase, rootView, tv1, tv2, tv3, tv4, tvHolidays, tvOnThis, tvPrice,
                    tvSubtitle, tvTitle);
            // The content view is set only after every lookup has succeeded, so a layout with a
            // missing view is never shown.
            setContentView(rootView);
            missingId = 0;
        }
        // Fails fast with a message that carries the full resource name of the first missing view,
        // resolved from its ID.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        WeakHashMap map = ViewCompatStore.viewMap;
        // Window insets delivered to the root layout are passed to a PurchaseListener that holds
        // this activity.
        ViewCompatInsets.setInsetsListener((RelativeLayout) binding.rootLayout, new PurchaseListener(this));
        ((ImageView) binding.closeButton).setOnClickListener(new ClickListener2(this, 4));
        // Both branches set the same views, one with dark and one with light resources, so a view
        // added to one branch needs the matching change in the other to look right in both themes.
        if (PrefUtil.isDarkThemeSelected(this)) {
            applySystemBarStyle(getWindow(), Boolean.TRUE);
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.purchase_dark_yellow));
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            ((RelativeLayout) binding.contentLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            ((LinearLayout) binding.llOne).setBackgroundResource(R.drawable.purchase_dark_bg);
            ((LinearLayout) binding.llTwo).setBackgroundResource(R.drawable.purchase_dark_bg);
            ((LinearLayout) binding.llThree).setBackgroundResource(R.drawable.purchase_dark_bg);
            ((LinearLayout) binding.llFour).setBackgroundResource(R.drawable.purchase_dark_bg);
            ((ConstraintLayout) binding.priceBackground).setBackgroundResource(R.drawable.bg_purchase_container);
            ((TextView) binding.tv1).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tv2).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tv3).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tv4).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tvHolidays).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tvOnThis).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tvPrice).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tvSubtitle).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) binding.tvTitle).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((ImageView) binding.banner).setImageResource(R.drawable.purchase_banner_dark);
        } else {
            applySystemBarStyle(getWindow(), Boolean.FALSE);
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.purchase_light_yellow));
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            ((RelativeLayout) binding.contentLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            ((ImageView) binding.banner).setImageResource(R.drawable.purchase_banner_light);
            ((LinearLayout) binding.llOne).setBackgroundResource(R.drawable.purchase_light_bg);
            ((LinearLayout) binding.llTwo).setBackgroundResource(R.drawable.purchase_light_bg);
            ((LinearLayout) binding.llThree).setBackgroundResource(R.drawable.purchase_light_bg);
            ((LinearLayout) binding.llFour).setBackgroundResource(R.drawable.purchase_light_bg);
            ((ConstraintLayout) binding.priceBackground).setBackgroundResource(R.drawable.bg_purchase_container_light);
            ((TextView) binding.tv1).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tv2).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tv3).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tv4).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tvHolidays).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tvOnThis).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tvPrice).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tvSubtitle).setTextColor(ContextCompat.getColor(this, R.color.black));
            ((TextView) binding.tvTitle).setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        // Configures the builder with an AdConfigFactory and a PurchaseListener wrapping this
        // activity, then builds the client that launchBillingFlow uses.
        AdConfigBuilder configBuilder = new AdConfigBuilder(this);
        configBuilder.factory = new AdConfigFactory(9);
        configBuilder.activityHolder = new PurchaseListener(this);
        billingClient = configBuilder.build();
        // The listener set here receives this activity, typed as Object.
        billingClient.setListener(new PurchaseConnectionListener((Object) this));
        // The dialog is built and styled once per onCreate, so it already matches the current
        // theme whenever it is shown later.
        successDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
        successDialog.setCancelable(false);
        successDialog.setContentView(R.layout.purchase_success_dialog);
        if (successDialog.getWindow() != null) {
            successDialog.getWindow().setGravity(Gravity.CENTER);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the
            // screen width and fits its content; the transparent ColorDrawable(0) leaves only the
            // layout's own background visible.
            successDialog.getWindow().setLayout(-1, -2);
            successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // These lookups assume purchase_success_dialog contains all four IDs; an absent one comes
        // back null and the themed calls below would throw NullPointerException.
        LinearLayout llPurchase = successDialog.findViewById(R.id.ll_purchase);
        TextView tvClose = successDialog.findViewById(R.id.tv_close);
        LinearLayout llMainBg = successDialog.findViewById(R.id.ll_main_bg);
        TextView tvText = successDialog.findViewById(R.id.tv_text);
        if (PrefUtil.isDarkThemeSelected(PurchaseActivity.this)) {
            llMainBg.setBackgroundResource(R.drawable.pur_dialog_dark_bg);
            tvText.setTextColor(ContextCompat.getColor(PurchaseActivity.this, R.color.white));
            tvClose.setTextColor(ContextCompat.getColor(PurchaseActivity.this, R.color.white));
        } else {
            llMainBg.setBackgroundResource(R.drawable.pur_dialog_light_bg);
            tvText.setTextColor(ContextCompat.getColor(PurchaseActivity.this, R.color.black));
            tvClose.setTextColor(ContextCompat.getColor(PurchaseActivity.this, R.color.black));
        }
        // Five ClickListener2 instances share one class and differ by code: 0 for the purchase
        // row, 1 for the price card, 2 and 3 for the dialog's purchase row and close text, and 4
        // for the close icon wired earlier.
        llPurchase.setOnClickListener(new ClickListener2(this, 2));
        tvClose.setOnClickListener(new ClickListener2(this, 3));
        ((LinearLayout) binding.llPurchase).setOnClickListener(new ClickListener2(this, 0));
        ((ConstraintLayout) binding.priceBackground).setOnClickListener(new ClickListener2(this, 1));
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 12));
        // Logged each time onCreate runs, so a recreated activity logs the event again.
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_onCreate");
    }

    /**
     * Builds flow parameters for the single productDetails and passes them to
     * billingClient.launch; nothing happens while productDetails is null. The offer token is
     * copied only when the product has one-time purchase offer details with a non-null token,
     * otherwise the builder's offerToken is left as it was.
     */
    public final void launchBillingFlow() {
        if (productDetails == null) {
            return;
        }
        ArrayList<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        ProductDetailsParamsBuilder builder = new ProductDetailsParamsBuilder();
        SkuDetails details = productDetails;
        builder.productDetails = details;
        if (details.getOneTimePurchaseOfferDetails() != null) {
            String offerToken = details.getOneTimePurchaseOfferDetails().offerToken;
            if (offerToken != null) {
                builder.offerToken = offerToken;
            }
        }
        zzbf.zzc(
                (SkuDetails) builder.productDetails,
                "ProductDetails is required for constructing ProductDetailsParams.");
        productDetailsParamsList.add(new ProductDetailsParams(builder));
        // The checks below run on this copy, and productList is later built from the same copy.
        ArrayList<ProductDetailsParams> productDetailsParamsList2 =
                new ArrayList<>(productDetailsParamsList);
        boolean isListEmpty = productDetailsParamsList2.isEmpty();
        if (isListEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // Every entry must be non-null; a single null entry rejects the whole list with
        // IllegalArgumentException.
        for (ProductDetailsParams productDetailsParams : productDetailsParamsList2) {
            if (productDetailsParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
        }

        BillingFlowParams builder2 = new BillingFlowParams();

        // True only when the first product's JSON has a non-empty "packageName"; optString returns
        // an empty string for a missing key, so a product without it gives false.
        builder2.usePackageName =
                !isListEmpty
                        && !productDetailsParamsList2.get(0).productDetails.json.optString("packageName").isEmpty();

        String oldSkuPurchaseToken = null;
        String oldSkuId = null;
        String originalExternalTransactionId = null;

        boolean isOldSkuPurchaseInformationProvided =
                !TextUtils.isEmpty(oldSkuPurchaseToken) || !TextUtils.isEmpty(oldSkuId);
        boolean isExternalTransactionIdProvided =
                !TextUtils.isEmpty(originalExternalTransactionId);
        // A flow may name an old purchase by token or ID, or an original external transaction ID,
        // but not both; supplying both throws IllegalArgumentException.
        if (isOldSkuPurchaseInformationProvided && isExternalTransactionIdProvided) {
            throw new IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        builder2.subscriptionUpdateParams = new SubscriptionUpdateParams(1);
        // extraProducts is set to an empty list rather than left null.
        builder2.extraProducts = new ArrayList<>();

        builder2.productList = zzbs.zzj(productDetailsParamsList2);
        billingClient.launch(this, builder2);
    }
}
