/*
 * Routes callbacks from Google Play Billing, the native-ad loader and RxJava operators to one
 * target object, and the integer callbackId fixed at construction picks the behaviour. Each
 * interface method casts target to the type its id expects, so a wrong pairing of id and target
 * fails with ClassCastException only when the callback fires. The Rx paths null-check their
 * arguments and then delegate to the target's invoke, returning UnitResult, a swipe direction or
 * the target's own result. The billing path records a lifetime purchase in preferences and then
 * chains a subscription query. The ad path stores the loaded ad globally and draws it into one of
 * the language screen's frames.
 */
package calbetec;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzic;
import com.raldavex.messenger.All_ui.msgcompose.Act__compose;
import com.raldavex.messenger.activitys.Act_Language;
import com.raldavex.messenger.activitys.Act_splash_screen;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.quickad.Temp_glob;
import com.raldavex.messenger.util.PrefUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class CallbackAdapter implements NativeAd.OnNativeAdLoadedListener, Function, Consumer, PurchasesResponseListener, BiFunction {
    /**
     * Selects the branch in accept and in both apply methods. Ids not listed in a switch fall to
     * its default branch, so an unknown id is not rejected; it casts target to the default type
     * instead.
     */
    public final int callbackId;
    /**
     * Receiver of every delegated call. onPurchasesUpdated ignores callbackId and always expects a
     * SplashBillingListener, and onNativeAdLoaded always expects an Activity.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i2) {
        this.callbackId = i2;
        this.target = obj;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Act_splash_screen act_splash_screen = (Act_splash_screen) ((SplashBillingListener) this.target).activity;
        if (billingResult.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                purchase.toString();
                // A purchase can carry several product ids, and each is checked. A match only sets
                // the flag to true and never clears it.
                for (String productId : (ArrayList<String>) purchase.OooO00o()) {
                    if (productId.equalsIgnoreCase("lifetimenoads")) {
                        PrefUtil.setPurchased(true, act_splash_screen);
                    }
                }
            }
        }
        BillingClientImpl adController = act_splash_screen.adController;
        // The subscription result goes to BillingCallbacks with id 11, not back into this adapter.
        PurchasesResponseListener purchasesResponseListener = new BillingCallbacks(11);
        adController.getClass();
        // Runs the subs query through executeAsync with a 30000 ms limit, and
        // PurchasesQueryTimeout handles expiry. A null return is treated as failure: the current
        // state result is logged with code 9 and passed to the listener with a fallback list, so
        // the listener is still called.
        if (BillingClientImpl.executeAsync(new BillingTask(adController, purchasesResponseListener, "subs"), 30000L, new PurchasesQueryTimeout(adController, purchasesResponseListener), adController.getHandler(), adController.getExecutor()) == null) {
            BillingResult timeoutResult = adController.currentStateResult();
            adController.logFailure(9, zzic.MISSING_RESULT_FROM_EXECUTE_ASYNC, timeoutResult);
            purchasesResponseListener.onPurchasesUpdated(timeoutResult, zzbs.zzk());
        }
    }

    /**
     * Ids 2, 4, 5, 9, 10, 12, 14, 16 to 20 and 22 pass the item to the matching target's invoke
     * and return nothing. Any other id, including 0, treats target as a ThrowingConsumer.
     */
    @Override
    public void accept(Object obj) {
        int id = this.callbackId;
        Object consumer = this.target;
        switch (id) {
            // Ids 2, 4 and 5 share one body.
            case 2:
                {
                    ComposeConsumer composeConsumer = (ComposeConsumer) consumer;
                    boolean isOpen = Act__compose.isOpen;
                    composeConsumer.invoke(obj);
                    return;
                }
            case 4:
                {
                    ComposeConsumer composeConsumer = (ComposeConsumer) consumer;
                    boolean isOpen = Act__compose.isOpen;
                    composeConsumer.invoke(obj);
                    return;
                }
            case 5:
                {
                    ComposeConsumer composeConsumer = (ComposeConsumer) consumer;
                    boolean isOpen = Act__compose.isOpen;
                    composeConsumer.invoke(obj);
                    return;
                }
            case 9:
                ((ItemConsumer) consumer).invoke(obj);
                return;
            case 10:
                ((ItemConsumer) consumer).invoke(obj);
                return;
            case 12:
                ((ValueFunction) consumer).invoke(obj);
                return;
            case 14:
                ((LongMapper) consumer).invoke(obj);
                return;
            case 16:
                ((ClickAction) consumer).invoke(obj);
                return;
            case 17:
                ((LongMapper) consumer).invoke(obj);
                return;
            case 18:
                ((ListConsumer) consumer).invoke(obj);
                return;
            case 19:
                ((ListConsumer) consumer).invoke(obj);
                return;
            case 20:
                ((ValueFunction) consumer).invoke(obj);
                return;
            case 22:
                ((ClickAction) consumer).invoke(obj);
                return;
            default:
                ((ThrowingConsumer) consumer).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int id = this.callbackId;
        UnitResult unit = UnitResult.INSTANCE;
        Object function = this.target;
        switch (id) {
            case 1:
                {
                    MappingFunction mappingFunction = (MappingFunction) function;
                    boolean isOpen = Act__compose.isOpen;
                    Preconditions.checkNotNull(obj, "p0");
                    mappingFunction.invoke(obj);
                    return unit;
                }
            case 3:
                {
                    MappingFunction mappingFunction = (MappingFunction) function;
                    boolean isOpen = Act__compose.isOpen;
                    Preconditions.checkNotNull(obj, "p0");
                    mappingFunction.invoke(obj);
                    return unit;
                }
            case 7:
                {
                    MappingFunction mappingFunction = (MappingFunction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    mappingFunction.invoke(obj);
                    // The target runs only for its side effect. Id 7 always yields RIGHT and id 8
                    // always yields LEFT, whatever invoke returned.
                    return SwipeDirection.RIGHT;
                }
            case 8:
                {
                    MappingFunction mappingFunction = (MappingFunction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    mappingFunction.invoke(obj);
                    return SwipeDirection.LEFT;
                }
            case 11:
                {
                    ClickAction clickAction = (ClickAction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    // The cast makes a non-Integer result fail here with ClassCastException rather
                    // than further down the stream.
                    return (Integer) clickAction.invoke(obj);
                }
            case 15:
                {
                    MappingFunction mappingFunction = (MappingFunction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    return (String) mappingFunction.invoke(obj);
                }
            case 24:
                {
                    FunctionOneArg mappingFunction = (FunctionOneArg) function;
                    Preconditions.checkNotNull(obj, "p0");
                    return (ResultState) mappingFunction.invoke(obj);
                }
            case 25:
                {
                    // Ids 25 and 26 both return an ObservableSource, as Rx operators that expand
                    // one item into a stream require.
                    SourceFunction sourceFunction = (SourceFunction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    return (ObservableSource) sourceFunction.invoke(obj);
                }
            case 26:
                {
                    SourceFunction sourceFunction = (SourceFunction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    return (ObservableSource) sourceFunction.invoke(obj);
                }
            case 27:
                {
                    FunctionOneArg mappingFunction = (FunctionOneArg) function;
                    Preconditions.checkNotNull(obj, "p0");
                    return (String) mappingFunction.invoke(obj);
                }
            case 28:
                {
                    ValueFunction valueFunction = (ValueFunction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    return (InputStream) valueFunction.invoke(obj);
                }
            // Any unlisted id, including 0, expects a MappingFunction that returns a String.
            default:
                {
                    MappingFunction mappingFunction = (MappingFunction) function;
                    Preconditions.checkNotNull(obj, "p0");
                    return (String) mappingFunction.invoke(obj);
                }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = (Activity) this.target;
        Act_Language act_Language = Act_Language.current;
        AnalyticsLogger.logEvent(App_Main_Msg.firebaseAnalytics, "LangAct_onNativeAdLoaded");
        Temp_glob.isloaded = true;
        Temp_glob.unifiedNativeAds = nativeAd;
        if (Act_Language.bigAdFrame != null && Act_Language.smallAdFrame != null) {
            // If the activity that requested the ad is closing while Act_Language.current is still
            // alive, the ad is drawn into that live screen instead.
            if (activity.isFinishing() && !Act_Language.current.isFinishing()) {
                // The big frame is chosen only when the flag equals exactly "yes". Any other
                // value, including a different case, selects the small frame.
                if (Temp_glob.is_lang_big_native_show.equals("yes")) {
                    FrameLayout bigFrame = Act_Language.bigAdFrame;
                    Act_Language.showNativeAd(Act_Language.current, bigFrame);
                    return;
                }
                FrameLayout smallFrame = Act_Language.smallAdFrame;
                Act_Language.showNativeAd(Act_Language.current, smallFrame);
                return;
            }
            if (Temp_glob.is_lang_big_native_show.equals("yes")) {
                Act_Language.showNativeAd(activity, Act_Language.bigAdFrame);
                return;
            }
            Act_Language.showNativeAd(activity, Act_Language.smallAdFrame);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.callbackId) {
            case 13:
                {
                    PairConsumer pairConsumer = (PairConsumer) this.target;
                    Preconditions.checkNotNull(obj, "p0");
                    Preconditions.checkNotNull(obj2, "p1");
                    pairConsumer.invoke(obj, obj2);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    PairFunction pairFunction = (PairFunction) this.target;
                    Preconditions.checkNotNull(obj, "p0");
                    Preconditions.checkNotNull(obj2, "p1");
                    return pairFunction.invoke(obj, obj2);
                }
        }
    }
}
