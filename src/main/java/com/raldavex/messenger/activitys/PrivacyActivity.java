package com.raldavex.messenger.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.consent_sdk.ConsentRequestParameters;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.raldavex.messenger.R;

import calbetec.AnalyticsLogger;
import calbetec.BackPressedCallback;
import calbetec.BaseActivity2;
import calbetec.ConsentInfoCallback;

/**
 * Privacy options: updates the consent information (ConsentInfoCallback loads a consent form
 * when one is available) and opens the privacy options form on request.
 */
public class PrivacyActivity extends BaseActivity2 {
    public static zzj consentInformation;

    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "PrivacyAct_onCreate");
        status = findViewById(R.id.tv_privacy_status);
        ImageView back = findViewById(R.id.iv_back);
        TextView options = findViewById(R.id.tv_privacy_options);

        consentInformation = zzj.get(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters(false),
                new ConsentInfoCallback(this, 0),
                error -> status.setText(error == null ? null : error.value));
        showStatus();

        options.setOnClickListener(view -> consentInformation.showPrivacyOptionsForm(this, error -> {
            AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "PrivacyAct_options_closed");
            if (error != null) {
                Toast.makeText(this, error.value, Toast.LENGTH_SHORT).show();
            }
            showStatus();
        }));
        back.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));
    }

    private void showStatus() {
        boolean required = consentInformation.getPrivacyOptionsRequirementStatus() != zzj.PRIVACY_OPTIONS_NOT_REQUIRED;
        status.setText(required ? R.string.privacy_options_required : R.string.privacy_options_not_required);
        status.setVisibility(View.VISIBLE);
    }
}
