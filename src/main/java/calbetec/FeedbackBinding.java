package calbetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldavex.messenger.R;

/**
 * View binding of layout activity_feedback.
 */
public final class FeedbackBinding {
    private final RelativeLayout rootView;
    public final EditText etEnterText;
    public final ImageView ivBack;
    public final TextView tvAdsIssue;
    public final TextView tvAppSlow;
    public final TextView tvBugs;
    public final TextView tvDataNot;
    public final TextView tvNotFeature;
    public final TextView tvOther;
    public final TextView tvSubmit;

    private FeedbackBinding(RelativeLayout rootView, EditText etEnterText, ImageView ivBack, TextView tvAdsIssue,
            TextView tvAppSlow, TextView tvBugs, TextView tvDataNot, TextView tvNotFeature, TextView tvOther,
            TextView tvSubmit) {
        this.rootView = rootView;
        this.etEnterText = etEnterText;
        this.ivBack = ivBack;
        this.tvAdsIssue = tvAdsIssue;
        this.tvAppSlow = tvAppSlow;
        this.tvBugs = tvBugs;
        this.tvDataNot = tvDataNot;
        this.tvNotFeature = tvNotFeature;
        this.tvOther = tvOther;
        this.tvSubmit = tvSubmit;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.et_enter_text;
            EditText etEnterText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEnterText == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.tv_ads_issue;
            TextView tvAdsIssue = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAdsIssue == null) break missingId;
            id = R.id.tv_app_slow;
            TextView tvAppSlow = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAppSlow == null) break missingId;
            id = R.id.tv_bugs;
            TextView tvBugs = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvBugs == null) break missingId;
            id = R.id.tv_data_not;
            TextView tvDataNot = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDataNot == null) break missingId;
            id = R.id.tv_not_feature;
            TextView tvNotFeature = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvNotFeature == null) break missingId;
            id = R.id.tv_other;
            TextView tvOther = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvOther == null) break missingId;
            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvSubmit == null) break missingId;
            return new FeedbackBinding((RelativeLayout) rootView, etEnterText, ivBack, tvAdsIssue, tvAppSlow, tvBugs,
                    tvDataNot, tvNotFeature, tvOther, tvSubmit);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
