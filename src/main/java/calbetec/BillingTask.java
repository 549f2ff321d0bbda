/*
 * Performs one request against the client's billing service, with the branch chosen by mode. Mode
 * 0 returns the Bundle from a zzf call. Mode 1 sends a purchase token through zzd and reports to a
 * ResultCallback. Mode 2 fetches SkuDetails in slices and, on success, shows the first one's price
 * on a PurchaseActivity. The default branch pages through owned purchases into a
 * PurchasesResponseListener. Each branch copies client.service under serviceLock before using it,
 * and only mode 0 returns a value; the others answer through their callback and return null.
 */
package calbetec;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzic;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.activitys.PurchaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one billing request selected by mode, reading its inputs from firstArg and secondArg. Mode
 * 0 expects (product id, product type), mode 1 expects (ResultCallback, PurchaseParams), mode 2
 * expects (PurchaseListener, SkuParams), and any other mode queries owned purchases. The casts in
 * call() throw ClassCastException if the arguments do not match the mode.
 */
public final class BillingTask implements Callable {
    /**
     * Chooses the switch branch in call(). The listener constructor stores 3, and since call() has
     * no case 3, that value reaches the default owned-purchases branch.
     */
    public final int mode;
    /**
     * Supplies the service reference and its lock, the capability flags, the session fields and
     * the error helpers that the branches use.
     */
    public final BillingClientImpl client;
    /**
     * For mode 3 this is the product type string, which the default branch reads and checks for
     * emptiness.
     */
    public final Object firstArg;
    /**
     * For mode 3 this is the PurchasesResponseListener, which the default branch casts back and
     * calls with its result.
     */
    public final Object secondArg;

    /**
     * Performs no null checks, unlike the listener constructor. A null client only fails once
     * call() dereferences it.
     */
    public BillingTask(BillingClientImpl client, Object firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.client = client;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds a mode-3 task that queries owned purchases of productType. The client is null-checked
     * here, so a missing client fails at construction rather than later on the worker thread.
     */
    public BillingTask(BillingClientImpl client, PurchasesResponseListener listener, String productType) {
        this.mode = 3;
        this.secondArg = listener;
        this.firstArg = productType;
        Objects.requireNonNull(client);
        this.client = client;
    }

    /**
     * Runs synchronously on whichever thread invokes it, so each service call blocks that thread
     * until it returns.
     */
    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                BillingClientImpl client = this.client;
                // Mode 0 passes firstArg as the product id and secondArg as the product type to
                // service.zzf at version 3. These casts sit outside the try, so a wrong type
                // escapes as ClassCastException.
                String productId = (String) firstArg;
                String productType = (String) secondArg;
                Bundle bundle;
                try {
                    zzam service;
                    // Copies the reference under serviceLock and calls it outside the lock. The
                    // local copy cannot be swapped mid-call by a concurrent reset, and a null copy
                    // means the connection is gone.
                    synchronized (client.serviceLock) {
                        service = client.service;
                    }
                    if (service == null) {
                        // Failures are returned as a Bundle built by zzc.zzd or zzc.zze, not
                        // thrown, so callers read errors from the returned Bundle.
                        bundle = com.google.android.gms.internal.play_billing.zzc.zzd(BillingResults.SERVICE_DISCONNECTED, zzic.SERVICE_RESET_TO_NULL);
                    } else {
                        bundle = service.zzf(3, client.context.getPackageName(), productId, productType, null);
                    }
                } catch (DeadObjectException e) {
                    // DeadObjectException means the remote process has died, so it maps to
                    // SERVICE_DISCONNECTED. Any other exception becomes INTERNAL_ERROR, and both
                    // carry ErrorUtils.describe of the exception.
                    bundle = com.google.android.gms.internal.play_billing.zzc.zze(BillingResults.SERVICE_DISCONNECTED, zzic.LAUNCH_BILLING_FLOW_EXCEPTION, ErrorUtils.describe(e));
                } catch (Exception e2) {
                    bundle = com.google.android.gms.internal.play_billing.zzc.zze(BillingResults.INTERNAL_ERROR, zzic.LAUNCH_BILLING_FLOW_EXCEPTION, ErrorUtils.describe(e2));
                }
                return bundle;
            case 1:
                BillingClientImpl client2 = this.client;
                // Mode 1 runs its checks in a fixed order: connection ready, non-empty token, v9
                // support. Each failing check logs with code 3, reports one fixed BillingResult to
                // prams and returns early.
                ResultCallback prams = (ResultCallback) firstArg;
                PurchaseParams prams2 = (PurchaseParams) secondArg;
                Bundle bundle2;
                try {
                    // Because readiness is tested first, a disconnected client reports
                    // SERVICE_DISCONNECTED even when the token is also empty.
                    if (!client2.isReady()) {
                        zzic client29 = zzic.SERVICE_CONNECTION_NOT_READY;
                        client2.logFailure(3, client29, BillingResults.SERVICE_DISCONNECTED);
                        prams.onResult(BillingResults.SERVICE_DISCONNECTED);
                        return null;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing token takes this
                    // branch too.
                    if (TextUtils.isEmpty((String) prams2.purchaseToken)) {
                        com.google.android.gms.internal.play_billing.zzc.zzo("BillingClient", "Please provide a valid purchase token.");
                        zzic client30 = zzic.EMPTY_PURCHASE_TOKEN;
                        client2.logFailure(3, client30, BillingResults.INVALID_PURCHASE_TOKEN);
                        prams.onResult(BillingResults.INVALID_PURCHASE_TOKEN);
                        return null;
                    }
                    // The call below uses version 9, so clients without v9 support are turned away
                    // before the service is touched.
                    if (!client2.apiV9Supported) {
                        zzic client31 = zzic.API_VERSION_NOT_V9;
                        client2.logFailure(3, client31, BillingResults.API_VERSION_NOT_SUPPORTED);
                        prams.onResult(BillingResults.API_VERSION_NOT_SUPPORTED);
                        return null;
                    }
                    zzam service3;
                    synchronized (client2.serviceLock) {
                        service3 = client2.service;
                    }
                    // The service can still be null after isReady passed. That case goes to
                    // reportAcknowledgeError with the SERVICE_RESET_TO_NULL reason and no
                    // exception.
                    if (service3 == null) {
                        client2.reportAcknowledgeError(prams, BillingResults.SERVICE_DISCONNECTED, zzic.SERVICE_RESET_TO_NULL, null);
                        return null;
                    }
                    String packageName = client2.context.getPackageName();
                    String purchaseToken = (String) prams2.purchaseToken;
                    String str = client2.libraryVersion;
                    String str2 = client2.sessionId;
                    long j = client2.sessionTimestamp;
                    int i3 = com.google.android.gms.internal.play_billing.zzc.zza;
                    // zzc.zzc fills this extra Bundle with the library version, session id and
                    // session timestamp, and it is sent with the token.
                    Bundle bundle3 = new Bundle();
                    com.google.android.gms.internal.play_billing.zzc.zzc(bundle3, str, str2, j);
                    bundle2 = service3.zzd(9, packageName, purchaseToken, bundle3);
                } catch (DeadObjectException e) {
                    // Both exception kinds go to reportAcknowledgeError with the exception
                    // attached; only the BillingResult differs.
                    client2.reportAcknowledgeError(prams, BillingResults.SERVICE_DISCONNECTED, zzic.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
                    return null;
                } catch (Exception e) {
                    client2.reportAcknowledgeError(prams, BillingResults.INTERNAL_ERROR, zzic.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
                    return null;
                }
                // On a normal reply, zzc.zzb and zzc.zzk read the response code and debug message
                // back out of the Bundle, and these become the single BillingResult given to
                // prams.
                prams.onResult(BillingResults.create(com.google.android.gms.internal.play_billing.zzc.zzb(bundle2, "BillingClient"), com.google.android.gms.internal.play_billing.zzc.zzk(bundle2, "BillingClient")));
                return null;
            case 2:
                BillingClientImpl client3 = this.client;
                // Mode 2 queries product details and, on success, puts the first product's price
                // on the PurchaseActivity held by activityHolder. Failures log with code 7.
                PurchaseListener activityHolder = (PurchaseListener) firstArg;
                SkuParams skuParams = (SkuParams) secondArg;
                // When not connected, the same display step as the success path runs, gated on
                // response code 0 and a non-empty list.
                if (!client3.isReady()) {
                    zzic client15 = zzic.SERVICE_CONNECTION_NOT_READY;
                    BillingResult notReadyResult = BillingResults.SERVICE_DISCONNECTED;
                    client3.logFailure(7, client15, notReadyResult);
                    List notReadyDetails = zzbs.zzk();
                    zzbs.zzk();
                    PurchaseActivity notReadyActivity = activityHolder.activity;
                    int notReadyRequestCode = PurchaseActivity.INITIAL_STATE;
                    // Shows the price of the first product on the purchase screen.
                    if (notReadyResult.responseCode == 0 && !notReadyDetails.isEmpty()) {
                        notReadyActivity.productDetails = (SkuDetails) notReadyDetails.get(0);
                        AnalyticsUtils.logEvent(App_Main_Msg.appContext, "PurchaseAct_Response");
                        PurchaseOfferDetails notReadyOffer = notReadyActivity.productDetails.getOneTimePurchaseOfferDetails();
                        if (notReadyOffer != null) {
                            String notReadyPrice = notReadyOffer.formattedPrice;
                            // The update is posted through runOnUiThread because activity views
                            // may only be changed on the main thread. A null one-time offer leaves
                            // the screen unchanged.
                            notReadyActivity.runOnUiThread(new ActivityRunnable(25, notReadyActivity, notReadyPrice));
                        }
                    }
                    return null;
                }
                // The feature check comes after the connection check. Unsupported clients log
                // FEATURE_NOT_SUPPORTED and make no service call.
                if (!client3.productDetailsSupported) {
                    com.google.android.gms.internal.play_billing.zzc.zzo("BillingClient", "Querying product details is not supported.");
                    zzic client16 = zzic.PRODUCT_DETAILS_NOT_SUPPORTED;
                    BillingResult unsupportedResult = BillingResults.FEATURE_NOT_SUPPORTED;
                    client3.logFailure(7, client16, unsupportedResult);
                    List unsupportedDetails = zzbs.zzk();
                    zzbs.zzk();
                    PurchaseActivity unsupportedActivity = activityHolder.activity;
                    int unsupportedRequestCode = PurchaseActivity.INITIAL_STATE;
                    if (unsupportedResult.responseCode == 0 && !unsupportedDetails.isEmpty()) {
                        unsupportedActivity.productDetails = (SkuDetails) unsupportedDetails.get(0);
                        AnalyticsUtils.logEvent(App_Main_Msg.appContext, "PurchaseAct_Response");
                        PurchaseOfferDetails unsupportedOffer = unsupportedActivity.productDetails.getOneTimePurchaseOfferDetails();
                        if (unsupportedOffer != null) {
                            String unsupportedPrice = unsupportedOffer.formattedPrice;
                            unsupportedActivity.runOnUiThread(new ActivityRunnable(25, unsupportedActivity, unsupportedPrice));
                        }
                    }
                    return null;
                }
                // arrayList gathers SkuDetails and arrayList2 gathers UnfetchedProduct entries
                // across slices. They become the result only if every slice succeeds.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ((Product) ((zzbs) skuParams.productList).get(0)).getClass();
                // The get(0) call just above needs at least one product. On an empty list it
                // throws before any request is made.
                List list2 = (zzbs) skuParams.productList;
                int size2 = list2.size();
                // Stays null while slices succeed. Any failure sets it to the error result and
                // breaks out, so that slice and all later ones are never merged.
                ProductDetailsResult queryResult = null;
                // Products are requested in batches of 20.
                for (int i6 = 0; i6 < size2; i6 += 20) {
                    // Worked example: 45 products give slices [0,20), [20,40) and [40,45), with
                    // the last end clamped from 60 down to size2.
                    int i7 = i6 + 20;
                    ArrayList s = new ArrayList(list2.subList(i6, i7 > size2 ? size2 : i7));
                    ArrayList arrayList3 = new ArrayList();
                    int size3 = s.size();
                    // Each product in the slice adds the literal id "lifetimenoads" to
                    // ITEM_ID_LIST, so a slice of n products sends n copies of that id.
                    for (int i8 = 0; i8 < size3; i8++) {
                        ((Product) s.get(i8)).getClass();
                        String strRight = "lifetimenoads";
                        arrayList3.add(strRight);
                    }
                    Bundle bundle4 = new Bundle();
                    // bundle4 carries ITEM_ID_LIST and the library version. The slice itself also
                    // goes to zzc.zzg, together with the session id and timestamp.
                    bundle4.putStringArrayList("ITEM_ID_LIST", arrayList3);
                    String str4 = client3.libraryVersion;
                    bundle4.putString("playBillingLibraryVersion", str4);
                    Bundle bundleZzj;
                    try {
                        zzam service4;
                        synchronized (client3.serviceLock) {
                            service4 = client3.service;
                        }
                        // The service is re-read for every slice, so a reset between slices of one
                        // query is caught.
                        if (service4 == null) {
                            queryResult = client3.productDetailsError(BillingResults.SERVICE_DISCONNECTED, zzic.SERVICE_RESET_TO_NULL, "Service has been reset to null.", null);
                            break;
                        }
                        if (client3.apiV19Supported) {
                            client3.settings.getClass();
                        }
                        client3.prepareRequest();
                        client3.prepareRequest();
                        client3.prepareRequest();
                        client3.prepareRequest();
                        zza features = zza.zza(false, true, true, true, false, true);
                        // Sends version 20 when apiV20Supported is set and 17 otherwise, always
                        // for type "inapp".
                        bundleZzj = service4.zzj(true != client3.apiV20Supported ? 17 : 20, client3.context.getPackageName(), "inapp", bundle4, zzc.zzg(str4, client3.sessionId, s, null, null, features, client3.sessionTimestamp));
                    } catch (DeadObjectException e5) {
                        // A dead remote maps to SERVICE_DISCONNECTED and anything else to
                        // INTERNAL_ERROR. Either one abandons the whole query, not just this
                        // slice.
                        queryResult = client3.productDetailsError(BillingResults.SERVICE_DISCONNECTED, zzic.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION, "queryProductDetailsAsync got a remote exception (try to reconnect).", e5);
                        break;
                    } catch (Exception e6) {
                        queryResult = client3.productDetailsError(BillingResults.INTERNAL_ERROR, zzic.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION, "queryProductDetailsAsync got a remote exception (try to reconnect).", e6);
                        break;
                    }
                    // The reply is checked in order: null Bundle, missing DETAILS_LIST, null
                    // DETAILS_LIST. Each failure ends the query with its own reason.
                    if (bundleZzj == null) {
                        queryResult = client3.productDetailsError(BillingResults.NULL_RESPONSE, zzic.NULL_BUNDLE_FROM_GET_SKU_DETAILS_SERVICE_CALL, "queryProductDetailsAsync got empty product details response.", null);
                        break;
                    }
                    if (!bundleZzj.containsKey("DETAILS_LIST")) {
                        int tzb = com.google.android.gms.internal.play_billing.zzc.zzb(bundleZzj, "BillingClient");
                        String strZzk = com.google.android.gms.internal.play_billing.zzc.zzk(bundleZzj, "BillingClient");
                        // Without DETAILS_LIST, a non-zero code from the Bundle is passed through
                        // unchanged. A zero code is replaced by 6, because success with no list is
                        // still treated as an error.
                        if (tzb != 0) {
                            queryResult = client3.productDetailsError(BillingResults.create(tzb, strZzk), zzic.BILLING_RESULT_RECEIVED_FROM_PHONESKY, MessageFormatter.appendCode(tzb, "getSkuDetails() failed for queryProductDetailsAsync. Response code: "), null);
                            break;
                        }
                        queryResult = client3.productDetailsError(BillingResults.create(6, strZzk), zzic.MISSING_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE, "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.", null);
                        break;
                    }
                    ArrayList<String> stringArrayList = bundleZzj.getStringArrayList("DETAILS_LIST");
                    if (stringArrayList == null) {
                        queryResult = client3.productDetailsError(BillingResults.NULL_RESPONSE, zzic.NULL_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE, "queryProductDetailsAsync got null response list", null);
                        break;
                    }
                    ArrayList arrayList4 = new ArrayList();
                    int size4 = stringArrayList.size();
                    boolean z2 = false;
                    // Each JSON string becomes one SkuDetails. A single malformed entry fails the
                    // whole query rather than being skipped, and z2 carries that failure out of
                    // this inner loop so the outer loop breaks too.
                    for (int i9 = 0; i9 < size4; i9++) {
                        String str7 = stringArrayList.get(i9);
                        try {
                            SkuDetails skuDetails = new SkuDetails(str7);
                            com.google.android.gms.internal.play_billing.zzc.zzn("BillingClient", "Got product details: ".concat(skuDetails.toString()));
                            arrayList4.add(skuDetails);
                        } catch (JSONException e3) {
                            queryResult = client3.productDetailsError(BillingResults.create(6, "Error trying to decode SkuDetails."), zzic.ERROR_DECODING_SKU_DETAILS, "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e3);
                            z2 = true;
                            break;
                        }
                    }
                    if (z2) {
                        break;
                    }
                    // UNFETCHED_PRODUCT_LIST may be absent. In that case the unfetched list is
                    // rebuilt by comparing the requested slice against the details just parsed.
                    ArrayList<String> stringArrayList2 = bundleZzj.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                    // Replaced only once the whole list has parsed, so a JSONException midway
                    // never leaves a partial list in place.
                    ArrayList arrayList5 = new ArrayList<>();
                    try {
                        ArrayList arrayList6 = new ArrayList();
                        if (stringArrayList2 == null) {
                            Iterator it = s.iterator();
                            while (it.hasNext()) {
                                Product product = (Product) it.next();
                                Iterator it2 = arrayList4.iterator();
                                // A product counts as fetched if any returned detail has id
                                // "lifetimenoads" and type "inapp". z3 starts true and stays true
                                // when no details came back. Example: with details
                                // [lifetimenoads/inapp] nothing is added; with an empty details
                                // list, each product in the slice yields one UnfetchedProduct.
                                boolean z3 = true;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    SkuDetails skuDetails2 = (SkuDetails) it2.next();
                                    String str8 = skuDetails2.productId;
                                    product.getClass();
                                    if ("lifetimenoads".equals(str8) && "inapp".equals(skuDetails2.productType)) {
                                        z3 = false;
                                        break;
                                    }
                                    z3 = true;
                                }
                                if (z3) {
                                    JSONObject jSONObject = new JSONObject();
                                    product.getClass();
                                    JSONObject jSONObjectPut = jSONObject.put("productId", "lifetimenoads");
                                    String str9 = "inapp";
                                    JSONObject jSONObjectPut2 = jSONObjectPut.put("type", str9);
                                    // The built entry is JSON with productId, type and statusCode
                                    // 0, parsed back through the UnfetchedProduct constructor. The
                                    // JSON work here is why the block catches JSONException.
                                    UnfetchedProduct unfetchedProduct = new UnfetchedProduct(jSONObjectPut2.put("statusCode", 0).toString());
                                    arrayList6.add(unfetchedProduct);
                                }
                            }
                        } else {
                            Iterator it3 = stringArrayList2.iterator();
                            while (it3.hasNext()) {
                                // Entries supplied in the reply are parsed as given and logged one
                                // by one.
                                UnfetchedProduct unfetchedProduct2 = new UnfetchedProduct((String) it3.next());
                                com.google.android.gms.internal.play_billing.zzc.zzn("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct2.toString()));
                                arrayList6.add(unfetchedProduct2);
                            }
                        }
                        arrayList5 = arrayList6;
                    } catch (JSONException e4) {
                        queryResult = client3.productDetailsError(BillingResults.create(6, "Error trying to decode SkuDetails."), zzic.ERROR_DECODING_SKU_DETAILS, "Got a JSON exception trying to decode UnfetchedProduct. \n Exception: ", e4);
                        z2 = true;
                    }
                    if (z2) {
                        break;
                    }
                    // This slice's lists are merged only after both its details and its unfetched
                    // entries parsed without error.
                    arrayList.addAll(arrayList4);
                    arrayList2.addAll(arrayList5);
                }
                // Reached with null only if no slice failed, giving code 0, an empty debug message
                // and the accumulated lists.
                if (queryResult == null) {
                    queryResult = new ProductDetailsResult(0, "", arrayList, arrayList2);
                }
                // Both success and error results are rebuilt as a BillingResult, so they share the
                // display step below. An error code or an empty list leaves the activity
                // unchanged.
                BillingResult queryBillingResult = BillingResults.create(queryResult.responseCode, (String) queryResult.debugMessage);
                ArrayList queryDetails = (ArrayList) queryResult.productDetailsList;
                PurchaseActivity purchaseActivity = activityHolder.activity;
                int activityRequestCode = PurchaseActivity.INITIAL_STATE;
                if (queryBillingResult.responseCode == 0 && !queryDetails.isEmpty()) {
                    // Only the first detail is shown; across several slices, that is the first
                    // item of the first slice.
                    purchaseActivity.productDetails = (SkuDetails) queryDetails.get(0);
                    AnalyticsUtils.logEvent(App_Main_Msg.appContext, "PurchaseAct_Response");
                    PurchaseOfferDetails queryOffer = purchaseActivity.productDetails.getOneTimePurchaseOfferDetails();
                    if (queryOffer != null) {
                        String queryPrice = queryOffer.formattedPrice;
                        purchaseActivity.runOnUiThread(new ActivityRunnable(25, purchaseActivity, queryPrice));
                    }
                }
                return null;
            default:
                // The default branch pages through owned purchases of the type in firstArg and
                // reports them to the listener in secondArg. Failures log with code 9.
                BillingClientImpl client4 = this.client;
                if (!client4.isReady()) {
                    zzic client17 = zzic.SERVICE_CONNECTION_NOT_READY;
                    client4.logFailure(9, client17, BillingResults.SERVICE_DISCONNECTED);
                    ((PurchasesResponseListener) secondArg).onPurchasesUpdated(BillingResults.SERVICE_DISCONNECTED, zzbs.zzk());
                } else {
                    String str10 = (String) firstArg;
                    // An empty or null type answers INVALID_PRODUCT_TYPE with the list from
                    // zzbs.zzk() and makes no service call.
                    if (TextUtils.isEmpty(str10)) {
                        com.google.android.gms.internal.play_billing.zzc.zzo("BillingClient", "Please provide a valid product type.");
                        zzic client18 = zzic.EMPTY_PRODUCT_TYPE;
                        client4.logFailure(9, client18, BillingResults.INVALID_PRODUCT_TYPE);
                        ((PurchasesResponseListener) secondArg).onPurchasesUpdated(BillingResults.INVALID_PRODUCT_TYPE, zzbs.zzk());
                    } else {
                        zzc.zzn("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(str10)));
                        ArrayList arrayList7 = new ArrayList();
                        // Pending purchases are requested only with v9 support. The same flag
                        // picks zzi over zzh below, and zzh is never given extraParams.
                        boolean pendingPurchasesEnabled = client4.apiV9Supported;
                        client4.settings.getClass();
                        client4.settings.getClass();
                        long timestamp = client4.sessionTimestamp;
                        Bundle extraParams = new Bundle();
                        // extraParams is built once and reused for every page; only the
                        // continuation token changes between calls.
                        zzc.zzc(extraParams, client4.libraryVersion, client4.sessionId, timestamp);
                        if (pendingPurchasesEnabled) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        // Null for the first page. Each reply's INAPP_CONTINUATION_TOKEN feeds the
                        // next call.
                        String continuationToken = null;
                        PurchasesResult purchasesResult;
                        // Pages through the owned items until no continuation token is returned.
                        query:
                        while (true) {
                            // The query label lets a decode failure in the per-purchase loop end
                            // paging at once. Every exit from this loop assigns purchasesResult
                            // first.
                            Bundle ownedItems;
                            try {
                                zzam service9;
                                synchronized (client4.serviceLock) {
                                    service9 = client4.service;
                                }
                                // The service is re-read for each page, so a reset between pages
                                // is caught.
                                if (service9 == null) {
                                    purchasesResult = client4.purchasesError(BillingResults.SERVICE_DISCONNECTED, zzic.SERVICE_RESET_TO_NULL, "Service has been reset to null", null);
                                    break;
                                }
                                if (!client4.apiV9Supported) {
                                    ownedItems = service9.zzh(3, client4.context.getPackageName(), str10, continuationToken);
                                } else {
                                    // The highest supported version wins: 26, then 24, then 19,
                                    // else 9. Example: apiV24Supported and apiV19Supported set
                                    // without apiV26Supported gives 24.
                                    ownedItems = service9.zzi(client4.apiV26Supported ? 26
                                            : client4.apiV24Supported ? 24 : client4.apiV19Supported ? 19 : 9,
                                            client4.context.getPackageName(), str10, continuationToken, extraParams);
                                }
                            } catch (DeadObjectException e7) {
                                purchasesResult = client4.purchasesError(BillingResults.SERVICE_DISCONNECTED, zzic.GET_PURCHASE_SERVICE_CALL_EXCEPTION, "Got exception trying to get purchases try to reconnect", e7);
                                break;
                            } catch (Exception e8) {
                                purchasesResult = client4.purchasesError(BillingResults.INTERNAL_ERROR, zzic.GET_PURCHASE_SERVICE_CALL_EXCEPTION, "Got exception trying to get purchases try to reconnect", e8);
                                break;
                            }
                            // Validation sets bundleResult and reason together, and anything other
                            // than the shared OK instance ends paging.
                            BillingResult internalError = BillingResults.INTERNAL_ERROR;
                            zzic reason;
                            BillingResult bundleResult;
                            if (ownedItems == null) {
                                zzc.zzo("BillingClient", "getPurchase() got null owned items list");
                                reason = zzic.NULL_OWNED_ITEMS_LIST;
                                bundleResult = internalError;
                            } else {
                                int responseCode = zzc.zzb(ownedItems, "BillingClient");
                                String debugMessage = zzc.zzk(ownedItems, "BillingClient");
                                BillingResultBuilder builder = BillingResult.newBuilder();
                                builder.responseCode = responseCode;
                                builder.debugMessage = debugMessage;
                                bundleResult = builder.build();
                                // A non-zero code from the Bundle is kept as the failure result. A
                                // zero code still needs all three list keys present.
                                if (responseCode != 0) {
                                    zzc.zzo("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                                    reason = zzic.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
                                } else if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                        && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                                        && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                    ArrayList<String> skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                    if (skuList == null) {
                                        zzc.zzo("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                        reason = zzic.NULL_SKUS_LIST;
                                        bundleResult = internalError;
                                    } else if (purchaseDataList == null) {
                                        zzc.zzo("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                        reason = zzic.NULL_PURCHASES_LIST;
                                        bundleResult = internalError;
                                    } else if (signatureList != null) {
                                        bundleResult = BillingResults.OK;
                                        reason = zzic.REASON_UNSPECIFIED;
                                    } else {
                                        zzc.zzo("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                        reason = zzic.NULL_SIGNATURES_LIST;
                                        bundleResult = internalError;
                                    }
                                } else {
                                    zzc.zzo("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                                    reason = zzic.MISSING_REQUIRED_PURCHASE_KEY;
                                    bundleResult = internalError;
                                }
                            }
                            // Compared by identity: a result freshly built from the Bundle is a
                            // new object, so only the branch that found all three lists non-null
                            // passes.
                            if (bundleResult != BillingResults.OK) {
                                purchasesResult = client4.purchasesError(bundleResult, reason, "Purchase bundle invalid", null);
                                break;
                            }
                            // Read again from the Bundle; the checks above ensure all three lists
                            // are non-null here.
                            ArrayList<String> skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            boolean hasEmptyToken = false;
                            // The signature and SKU lists are read at the same index, so they must
                            // hold at least as many entries as the data list.
                            for (int i12 = 0; i12 < purchaseDataList.size(); i12++) {
                                String purchaseJson = purchaseDataList.get(i12);
                                String signature = signatureList.get(i12);
                                zzc.zzn("BillingClient", "Sku is owned: ".concat(String.valueOf((String) skuList.get(i12))));
                                Purchase purchase;
                                try {
                                    // A JSONException from any purchase drops every page collected
                                    // so far and leaves both loops through the query label.
                                    purchase = new Purchase(purchaseJson, signature);
                                } catch (JSONException e9) {
                                    purchasesResult = client4.purchasesError(BillingResults.INTERNAL_ERROR, zzic.ERROR_DECODING_PURCHASE_DATA, "Got an exception trying to decode the purchase!", e9);
                                    break query;
                                }
                                JSONObject parsedJson = purchase.parsedJson;
                                // The token is read from "token", falling back to "purchaseToken".
                                // An empty token is logged once per page with code 9, and the
                                // purchase is still kept.
                                if (TextUtils.isEmpty(parsedJson.optString("token", parsedJson.optString("purchaseToken")))) {
                                    zzc.zzo("BillingClient", "BUG: empty/null token!");
                                    hasEmptyToken = true;
                                }
                                arrayList7.add(purchase);
                            }
                            if (hasEmptyToken) {
                                client4.logFailure(9, zzic.EMPTY_PURCHASE_TOKEN, internalError);
                            }
                            continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                            zzc.zzn("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                            // An empty or missing continuation token ends paging with OK and every
                            // purchase gathered across pages.
                            if (TextUtils.isEmpty(continuationToken)) {
                                purchasesResult = new PurchasesResult(29, BillingResults.OK, arrayList7);
                                break;
                            }
                        }
                        // A result without a list is given the zzbs.zzk() list instead, so this
                        // code never passes the listener null.
                        List ownedPurchases = (List) purchasesResult.purchases;
                        if (ownedPurchases != null) {
                            ((PurchasesResponseListener) secondArg).onPurchasesUpdated((BillingResult) purchasesResult.result, ownedPurchases);
                        } else {
                            ((PurchasesResponseListener) secondArg).onPurchasesUpdated((BillingResult) purchasesResult.result, zzbs.zzk());
                        }
                    }
                }
                // Results reach the caller only through the listener; call() itself returns null.
                return null;
        }
    }
}
