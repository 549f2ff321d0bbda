package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.raldavex.messenger.R;

/**
 * Views of the caller-ID screen (layout activity_caller_id). Field names follow the screen's code:
 * cnTv the caller's name, cdnTv the call state, pnTv the number, icTv2 the time line, pnTvContact
 * the contact name (or "Private number"), answerButton the logo card, declineButton the close
 * button, callButton the call-back button.
 */
public final class ActivityCallerIdBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout containerLayout;
    public final CardView cvLogo;
    public final CardView answerButton;
    public final AdsViewBinding mainLayout;
    public final AdsViewBinding bannerHolder;
    public final ImageView lg2Iv;
    public final LinearLayout callButton;
    public final TextView pnTv;
    public final TabLayout ogTabs;
    public final TextView icTv2;
    public final TextView tvCallDuration;
    public final TextView cdnTv;
    public final TextView pnTvContact;
    public final ViewPager2 viewPager2;
    public final TextView cnTv;
    public final ImageView declineButton;

    /**
     * Arguments in view order: root, logo card, ad container, logo, call button, root again,
     * number, tabs, time, duration, type, contact name, pager. The caller's name and the close
     * button are looked up in the root.
     */
    public ActivityCallerIdBinding(ConstraintLayout rootView, CardView cvLogo, AdsViewBinding incAdsView,
                                   ImageView ivLogo, LinearLayout llCall, ConstraintLayout containerLayout,
                                   TextView phoneNumber, TabLayout tabLayout, TextView tvCallComingTime,
                                   TextView tvCallDuration, TextView tvCallType, TextView tvPrivateNumber,
                                   ViewPager2 vpTab) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.cvLogo = cvLogo;
        this.answerButton = cvLogo;
        if (incAdsView.container == null) {
            incAdsView.container = incAdsView.rootView;
        }
        this.mainLayout = incAdsView;
        this.bannerHolder = incAdsView;
        this.lg2Iv = ivLogo;
        this.callButton = llCall;
        this.pnTv = phoneNumber;
        this.ogTabs = tabLayout;
        this.icTv2 = tvCallComingTime;
        this.tvCallDuration = tvCallDuration;
        this.cdnTv = tvCallType;
        this.pnTvContact = tvPrivateNumber;
        this.viewPager2 = vpTab;
        this.cnTv = require(rootView, R.id.tvCallerName);
        this.declineButton = require(rootView, R.id.ivClose);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCallerIdBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_caller_id, null, false));
    }

    /** Binds an inflated activity_caller_id layout; a missing view throws. */
    public static ActivityCallerIdBinding bind(View root) {
        View incAdsView = require(root, R.id.incAdsView);
        return new ActivityCallerIdBinding((ConstraintLayout) root,
                require(root, R.id.cvLogo),
                AdsViewBinding.bind(incAdsView),
                require(root, R.id.ivLogo),
                require(root, R.id.llCall),
                (ConstraintLayout) root,
                require(root, R.id.phoneNumber),
                require(root, R.id.tabLayout),
                require(root, R.id.tvCallComingTime),
                require(root, R.id.tvCallDuration),
                require(root, R.id.tvCallType),
                require(root, R.id.tvPrivateNumber),
                require(root, R.id.vpTab));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = BindingViews.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
