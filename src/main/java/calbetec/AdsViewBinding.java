package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.raldavex.messenger.R;

/**
 * Views of the caller-ID ad container (layout layout_ci_ads_container): the ad frame, its shimmer
 * placeholder, the space keeper and the "Ad" label.
 */
public final class AdsViewBinding {
    public RelativeLayout rootView;
    public FrameLayout flGoogleAds;
    public FrameLayout flShimmerGoogleAds;
    public FrameLayout flSpaceLayout;
    public Space spMain;
    public TextView tvSpaceAds;

    /** The root, as the banner code names it. */
    public RelativeLayout container;

    public AdsViewBinding() {
    }

    /** Binds the views of an inflated container; a missing one throws. */
    public static AdsViewBinding bind(View view) {
        AdsViewBinding binding = new AdsViewBinding();
        binding.rootView = (RelativeLayout) view;
        binding.flGoogleAds = require(view, R.id.flGoogleAds);
        binding.flShimmerGoogleAds = require(view, R.id.flShimmerGoogleAds);
        binding.flSpaceLayout = require(view, R.id.flSpaceLayout);
        binding.spMain = require(view, R.id.spMain);
        binding.tvSpaceAds = require(view, R.id.tvSpaceAds);
        return binding;
    }

    public static AdsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ci_ads_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = BindingViews.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public RelativeLayout getIncludedAdContainerLt() {
        return rootView != null ? rootView : container;
    }

    public FrameLayout getFlSpaceLayout() {
        return flSpaceLayout;
    }

    public Space getSpMain() {
        return spMain;
    }

    public TextView getTvAdLabel() {
        return tvSpaceAds;
    }

    public FrameLayout getFlShimmer() {
        return flShimmerGoogleAds;
    }

    public FrameLayout getFlAdContainer() {
        return flGoogleAds;
    }
}
