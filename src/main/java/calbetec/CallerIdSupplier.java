/*
 * Supplies values for the caller ID activity, with mode choosing what invoke returns. Mode 0
 * schedules the screen to close, and mode 1 inflates activity_caller_id and builds an
 * ActivityCallerIdBinding from its views. Modes 2 to 5 and the default read string extras from the
 * activity's current intent. CallerIdClickListener hands the mode 0 instance to makePhoneCall as
 * its callback.
 */
package calbetec;

import kotlin.Unit;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syledor.callerid.ui.activity.CallerIdActivity;
import com.raldavex.messenger.R;

public final class CallerIdSupplier implements Producer {

    public final int mode;
    public final CallerIdActivity activity;

    public CallerIdSupplier(CallerIdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        switch (mode) {
            case 0: {
                // The finisher uses mode 1, which calls closeScreen just as the logo-click path
                // does, with the same 150 ms delay.
                new Handler(activity.getMainLooper())
                        .postDelayed(new ActivityFinisher(activity, 1), 150);

                return Unit.INSTANCE;
            }
            case 1: {
                // Inflate the screen layout and bind its views, failing on the first missing one
                View root = activity.getLayoutInflater().inflate(R.layout.activity_caller_id, null, false);
                // id always holds the ID being checked. When a lookup fails and the labelled block
                // is left, the code after the block can name the missing view from id.
                int id;
                // Each break missingId jumps to the throw at the end of this case. Only a pass in
                // which every lookup succeeds reaches the return, so the binding never holds a
                // null view.
                missingId: {
                    // cardId, clAdView, clMiddleView and clTopView, and later ivImage, llBottom
                    // and llTop, are only checked for presence. Their views are not kept in the
                    // binding.
                    id = R.id.cardId;
                    if (BindingViews.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.clAdView;
                    if (BindingViews.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.clMiddleView;
                    if (BindingViews.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.clTopView;
                    if (BindingViews.findChildViewById(root, id) == null) {
                        break missingId;
                    }
                    id = R.id.cvLogo;
                    CardView cvLogo = (CardView) BindingViews.findChildViewById(root, id);
                    if (cvLogo == null) {
                        break missingId;
                    }
                    // incAdsView is both a required view of the main layout and the root of the
                    // nested ads binding. Its own children are searched below, and it is cast to
                    // RelativeLayout.
                    id = R.id.incAdsView;
                    View incAdsView = BindingViews.findChildViewById(root, id);
                    if (incAdsView == null) {
                        break missingId;
                    }

                    // Views of the included ads layout are looked up inside the include
                    int adsId;
                    // A missing ads view leaves only this inner block. Its name is then resolved
                    // from adsId through incAdsView's resources, not from id.
                    missingAdsId: {
                        adsId = R.id.flGoogleAds;
                        FrameLayout flGoogleAds = (FrameLayout) BindingViews.findChildViewById(incAdsView, adsId);
                        if (flGoogleAds == null) {
                            break missingAdsId;
                        }
                        adsId = R.id.flShimmerGoogleAds;
                        FrameLayout flShimmerGoogleAds = (FrameLayout) BindingViews.findChildViewById(incAdsView, adsId);
                        if (flShimmerGoogleAds == null) {
                            break missingAdsId;
                        }
                        adsId = R.id.flSpaceLayout;
                        FrameLayout flSpaceLayout = (FrameLayout) BindingViews.findChildViewById(incAdsView, adsId);
                        if (flSpaceLayout == null) {
                            break missingAdsId;
                        }
                        RelativeLayout adsRoot = (RelativeLayout) incAdsView;
                        adsId = R.id.spMain;
                        Space spMain = (Space) BindingViews.findChildViewById(incAdsView, adsId);
                        if (spMain == null) {
                            break missingAdsId;
                        }
                        adsId = R.id.tvSpaceAds;
                        TextView tvSpaceAds = (TextView) BindingViews.findChildViewById(incAdsView, adsId);
                        if (tvSpaceAds == null) {
                            break missingAdsId;
                        }
                        // The ads binding is built before the remaining main-layout checks. If a
                        // later check fails, it is discarded along with everything else.
                        AdsViewBinding adsBinding = new AdsViewBinding();
                        adsBinding.flGoogleAds = flGoogleAds;
                        adsBinding.flShimmerGoogleAds = flShimmerGoogleAds;
                        adsBinding.flSpaceLayout = flSpaceLayout;
                        adsBinding.rootView = adsRoot;
                        adsBinding.spMain = spMain;
                        adsBinding.tvSpaceAds = tvSpaceAds;

                        // Although these checks sit inside the inner block, they break the outer
                        // label. A failure here is therefore reported from id, not adsId.
                        id = R.id.ivImage;
                        if (BindingViews.findChildViewById(root, id) == null) {
                            break missingId;
                        }
                        id = R.id.ivLogo;
                        ImageView ivLogo = (ImageView) BindingViews.findChildViewById(root, id);
                        if (ivLogo == null) {
                            break missingId;
                        }
                        id = R.id.llBottom;
                        if (BindingViews.findChildViewById(root, id) == null) {
                            break missingId;
                        }
                        id = R.id.llCall;
                        LinearLayout llCall = (LinearLayout) BindingViews.findChildViewById(root, id);
                        if (llCall == null) {
                            break missingId;
                        }
                        id = R.id.llTop;
                        if (BindingViews.findChildViewById(root, id) == null) {
                            break missingId;
                        }
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        id = R.id.phoneNumber;
                        TextView phoneNumber = (TextView) BindingViews.findChildViewById(root, id);
                        if (phoneNumber == null) {
                            break missingId;
                        }
                        id = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) BindingViews.findChildViewById(root, id);
                        if (tabLayout == null) {
                            break missingId;
                        }
                        id = R.id.tvCallComingTime;
                        TextView tvCallComingTime = (TextView) BindingViews.findChildViewById(root, id);
                        if (tvCallComingTime == null) {
                            break missingId;
                        }
                        id = R.id.tvCallDuration;
                        TextView tvCallDuration = (TextView) BindingViews.findChildViewById(root, id);
                        if (tvCallDuration == null) {
                            break missingId;
                        }
                        id = R.id.tvCallType;
                        TextView tvCallType = (TextView) BindingViews.findChildViewById(root, id);
                        if (tvCallType == null) {
                            break missingId;
                        }
                        id = R.id.tvPrivateNumber;
                        TextView tvPrivateNumber = (TextView) BindingViews.findChildViewById(root, id);
                        if (tvPrivateNumber == null) {
                            break missingId;
                        }
                        id = R.id.vpTab;
                        ViewPager2 vpTab = (ViewPager2) BindingViews.findChildViewById(root, id);
                        if (vpTab == null) {
                            break missingId;
                        }
                        // rootLayout is passed twice, as the first and the sixth argument.
                        return new ActivityCallerIdBinding(rootLayout, cvLogo, adsBinding, ivLogo,
                                llCall, rootLayout, phoneNumber, tabLayout, tvCallComingTime,
                                tvCallDuration, tvCallType, tvPrivateNumber, vpTab);
                    }
                    // For example, if flShimmerGoogleAds is absent, adsId holds
                    // R.id.flShimmerGoogleAds when the inner block is left. The message becomes
                    // "Missing required view with ID: " followed by that ID's package:type/entry
                    // resource name.
                    String missingAdsName = incAdsView.getResources().getResourceName(adsId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingAdsName));
                }
                String missingName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
            }
            case 2:
                // Each extra mode reads the intent current at call time, and getStringExtra
                // returns null when the extra is absent.
                return activity.getIntent().getStringExtra("phoneNumber");
            case 3:
                return activity.getIntent().getStringExtra("time");
            case 4:
                return activity.getIntent().getStringExtra("duration");
            case 5:
                return activity.getIntent().getStringExtra("callType");
            default:
                // Any mode above 5, and any negative mode, lands here.
                return activity.getIntent().getStringExtra("isOpenFrom");
        }
    }
}
