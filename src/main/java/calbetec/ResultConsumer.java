/*
 * Routes a delivered value to one of four handlers chosen by index, with obj holding that
 * handler's target. Index 0 passes a typeface load result to a FontResultCallback. Index 1 fans a
 * result out to every consumer waiting on the string key obj in FontLoader.PENDING_REPLIES. Index
 * 2 handles a billing result for a PurchaseListener's activity, and any other index passes a
 * BillingResult to a BillingResultHandler. obj must match the type the chosen branch casts it to.
 */
package calbetec;

import androidx.core.util.Consumer;

import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.activitys.PurchaseActivity;

import java.util.ArrayList;

public final class ResultConsumer implements Consumer {
    public final int index;
    public final Object obj;

    public ResultConsumer(Object obj, int index)
    {
        this .index = index;
        this .obj = obj;
    }
    @Override  
    public final void accept(Object obj) {
        int i = this .index;
        int position = 0;
        {
            {
                switch (i) {
                    case 0: {
                        TypefaceLoadResult var6 = (TypefaceLoadResult) obj;
                        // A null result is replaced by one built with -3, so the callback never
                        // receives null.
                        TypefaceLoadResult result = var6 == null ? new TypefaceLoadResult(-3) : var6;
                        ((FontResultCallback) this .obj).onResult(result);
                        return;
                    }
                    case 1: {
                        TypefaceLoadResult res = (TypefaceLoadResult) obj;
                        Object lock;
                        lock = FontLoader.LOCK;
                        ArrayList list;
                        // The waiting list is taken and removed under FontLoader.LOCK, so only one
                        // delivery gets it and its consumers are notified once. They are called
                        // after the lock is released.
                        synchronized (lock) {
                            PendingReplyMap replies = FontLoader.PENDING_REPLIES;
                            list = (ArrayList) replies.get((String) this.obj);
                            // No list means nothing is waiting on this key, so no consumer is
                            // called.
                            if (list == null) {
                                return;
                            }

                            replies.remove((String) this.obj);
                        }
                        for (; position < list.size(); position++) {
                            ((Consumer) list.get(position)).accept(res);
                        }
                        return;
                    }
                    case 2: {
                        defaultCaseHandler(obj);
                        return;
                    }
                    default: {
                        ((BillingResultHandler) this .obj).handleResult((BillingResult) obj);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only when the response code is 0 and productList holds an entry does this store the first
     * entry as the activity's productDetails and log an analytics event. If that detail has a
     * one-time offer, its formatted price is then posted with an ActivityRunnable of kind 25.
     */
    private void defaultCaseHandler(Object obj)
    {
        BillingResult result = (BillingResult) obj;
        ArrayList productList = new ArrayList();
        new ArrayList();
        PurchaseActivity obj2 = ((PurchaseListener) this.obj).activity;
        int defaultValue = PurchaseActivity.INITIAL_STATE;
        if (result.responseCode == 0 && !productList.isEmpty()) {
            obj2.productDetails = (SkuDetails) productList.get(0);
            EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_Response");
            PurchaseOfferDetails offer = obj2.productDetails.getOneTimePurchaseOfferDetails();
            // A detail without a one-time offer still becomes productDetails, but no price is
            // posted.
            if (offer != null) {
                String price = offer.formattedPrice;
                ActivityRunnable runnable = new ActivityRunnable(25, obj2, price);
                // runOnUiThread runs the runnable on the activity's main thread rather than the
                // thread that delivered the billing result.
                obj2.runOnUiThread(runnable);
            }
        }
    }
}
