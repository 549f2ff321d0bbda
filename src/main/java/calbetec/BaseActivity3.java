package calbetec;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;
import com.raldavex.messenger.util.Number_util;
import com.raldavex.messenger.util.Pref_msg;

/**
 * Base of the app's themed screens with a toolbar: the app theme and language are applied in
 * onCreate and the layout's toolbar becomes the action bar (LocalizedBaseActivity). The injectors
 * fill the objects every such screen uses: the colours, the conversation and message repositories,
 * the phone number helper and the preferences.
 */
public abstract class BaseActivity3 extends LocalizedBaseActivity {
    public Quick_color quickcolor;
    public Chat_repo conversationRepo;
    public Repo_msg_ messageRepo;
    public Number_util phoneNumberUtils;
    public Pref_msg prefs;

    public final Quick_color getQuickcolor() {
        return quickcolor;
    }

    public final Chat_repo getConversationRepo() {
        return conversationRepo;
    }

    public final Repo_msg_ getMessageRepo() {
        return messageRepo;
    }

    /** A banner of the unit in the slot, as wide as the slot (the screen before layout), asked for as Act_contact asks. */
    protected final AdView requestBanner(String adUnitId, FrameLayout container) {
        AdView adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        container.addView(adView);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int widthPixels = container.getWidth() != 0 ? container.getWidth() : metrics.widthPixels;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / metrics.density)));
        Bundle extras = new Bundle();
        extras.putString("maxAdContentRating", Temp_glob.ad_content_rating);
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        return adView;
    }
}
