package calbetec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import com.google.android.gms.internal.play_billing.BillingServiceStandIn;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzic;

import org.json.JSONException;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * The billing client: connects to the in-app billing service and runs each request on its own
 * thread pool, with a timeout; listeners hear the results on the main thread where the
 * flow needs it.
 */
public final class BillingClientImpl {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    public final Object serviceLock = new Object();
    public zzam service;
    public final Context context;
    public final AdConfigFactory settings;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final String libraryVersion = "7.1.1";
    public final String sessionId = UUID.randomUUID().toString();
    public final long sessionTimestamp = System.currentTimeMillis();
    public volatile boolean apiV9Supported;
    public volatile boolean apiV19Supported;
    public volatile boolean apiV20Supported;
    public volatile boolean apiV24Supported;
    public volatile boolean apiV26Supported;
    public volatile boolean productDetailsSupported;
    public volatile int requestCount;
    private volatile int state = DISCONNECTED;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClientImpl(Context context, AdConfigFactory settings, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.settings = settings;
        this.purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        synchronized (serviceLock) {
            return state == CONNECTED && service != null;
        }
    }

    /**
     * Starts connecting to the billing service; the listener hears the outcome on the main thread.
     */
    public void setListener(BillingStateListener listener) {
        if (isReady()) {
            handler.post(() -> listener.onPurchaseResult(BillingResults.OK));
            return;
        }
        if (state == CONNECTING) {
            zzc.zzo("BillingClient", "Client is already in the process of connecting to billing service.");
            handler.post(() -> listener.onPurchaseResult(BillingResults.create(5, "Client is already in the process of connecting to billing service.")));
            return;
        }
        if (state == CLOSED) {
            handler.post(() -> listener.onPurchaseResult(BillingResults.SERVICE_DISCONNECTED));
            return;
        }
        state = CONNECTING;
        Future<?> started = executeAsync(() -> {
            zzam bound = BillingServiceStandIn.bind(context);
            synchronized (serviceLock) {
                if (state != CONNECTING) {
                    return null;
                }
                service = bound;
                apiV9Supported = true;
                apiV19Supported = true;
                apiV20Supported = true;
                apiV24Supported = true;
                apiV26Supported = true;
                productDetailsSupported = true;
                state = CONNECTED;
            }
            handler.post(() -> listener.onPurchaseResult(BillingResults.OK));
            return null;
        }, 30000L, () -> {
            synchronized (serviceLock) {
                state = DISCONNECTED;
                service = null;
            }
            listener.onPurchaseResult(BillingResults.SERVICE_TIMEOUT);
        }, handler, getExecutor());
        if (started == null) {
            state = DISCONNECTED;
            handler.post(() -> listener.onPurchaseResult(currentStateResult()));
        }
    }

    public void endConnection() {
        synchronized (serviceLock) {
            state = CLOSED;
            service = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(zzc.zza);
        }
        return executor;
    }

    /**
     * Runs task on executor; when it has not finished after timeoutMs it is cancelled and
     * onTimeout runs on handler's thread. Returns null when the task could not be scheduled.
     */
    public static Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            zzc.zzp("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (future.isDone() || future.isCancelled()) {
                return;
            }
            future.cancel(true);
            zzc.zzo("BillingClient", "Async task is taking too long, cancel it!");
            if (onTimeout != null) {
                onTimeout.run();
            }
        }, (long) (timeoutMs * 0.95d));
        return future;
    }

    /** The result a request gets when it cannot run in the client's current state. */
    public BillingResult currentStateResult() {
        return (state == DISCONNECTED || state == CLOSED) ? BillingResults.SERVICE_DISCONNECTED : BillingResults.INTERNAL_ERROR;
    }

    /** Logs a failed billing event: its type, the reason and the result given to the caller. */
    public void logFailure(int eventType, zzic reason, BillingResult result) {
        zzc.zzo("BillingClient", "Billing event " + eventType + " failed (" + reason + "): " + result);
    }

    /** Counts a request about to be sent to the service. */
    public void prepareRequest() {
        requestCount++;
    }

    public ProductDetailsResult productDetailsError(BillingResult result, zzic reason, String message, Exception e) {
        zzc.zzp("BillingClient", message, e);
        logFailure(7, reason, result);
        return new ProductDetailsResult(result.responseCode, result.debugMessage, new java.util.ArrayList(), new java.util.ArrayList());
    }

    public PurchasesResult purchasesError(BillingResult result, zzic reason, String message, Exception e) {
        zzc.zzp("BillingClient", message, e);
        logFailure(9, reason, result);
        return new PurchasesResult(9, result, null);
    }

    public void reportAcknowledgeError(ResultCallback callback, BillingResult result, zzic reason, Exception e) {
        zzc.zzp("BillingClient", "Error acknowledge purchase!", e);
        logFailure(3, reason, result);
        callback.onResult(result);
    }

    /** Acknowledges a purchase; the callback gets the BillingResult. */
    public void acknowledgePurchase(PurchaseParams params, ResultCallback callback) {
        if (executeAsync(() -> {
                    if (!isReady()) {
                        logFailure(3, zzic.SERVICE_CONNECTION_NOT_READY, BillingResults.SERVICE_DISCONNECTED);
                        callback.onResult(BillingResults.SERVICE_DISCONNECTED);
                        return null;
                    }
                    if (TextUtils.isEmpty((String) params.purchaseToken)) {
                        zzc.zzo("BillingClient", "Please provide a valid purchase token.");
                        logFailure(3, zzic.EMPTY_PURCHASE_TOKEN, BillingResults.INVALID_PURCHASE_TOKEN);
                        callback.onResult(BillingResults.INVALID_PURCHASE_TOKEN);
                        return null;
                    }
                    zzam bound;
                    synchronized (serviceLock) {
                        bound = service;
                    }
                    if (bound == null) {
                        reportAcknowledgeError(callback, BillingResults.SERVICE_DISCONNECTED, zzic.SERVICE_RESET_TO_NULL, null);
                        return null;
                    }
                    Bundle answer;
                    try {
                        Bundle extras = new Bundle();
                        zzc.zzc(extras, libraryVersion, sessionId, sessionTimestamp);
                        answer = bound.zzd(9, context.getPackageName(), (String) params.purchaseToken, extras);
                    } catch (Exception e) {
                        reportAcknowledgeError(callback, BillingResults.INTERNAL_ERROR, zzic.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
                        return null;
                    }
                    callback.onResult(BillingResults.create(zzc.zzb(answer, "BillingClient"), zzc.zzk(answer, "BillingClient")));
                    return null;
                }, 30000L,
                () -> {
                    logFailure(3, zzic.EXECUTE_ASYNC_TIMEOUT, BillingResults.SERVICE_TIMEOUT);
                    callback.onResult(BillingResults.SERVICE_TIMEOUT);
                }, handler, getExecutor()) == null) {
            BillingResult failure = currentStateResult();
            logFailure(3, zzic.MISSING_RESULT_FROM_EXECUTE_ASYNC, failure);
            callback.onResult(failure);
        }
    }

    /** Receives the details the billing service has for the products asked (empty on failure). */
    public interface ProductDetailsListener {
        void onProductDetails(List<SkuDetails> details);
    }

    /**
     * Looks up the details of the products for code that is not the purchase screen; the listener
     * hears them on the main thread.
     */
    public void queryProductDetails(SkuParams params, ProductDetailsListener listener) {
        Future started = executeAsync(() -> {
            List<SkuDetails> details = new java.util.ArrayList<>();
            zzam bound;
            synchronized (serviceLock) {
                bound = service;
            }
            if (isReady() && bound != null) {
                java.util.ArrayList<String> ids = new java.util.ArrayList<>();
                for (Product product : params.productList) {
                    ids.add(product.productId);
                }
                Bundle skus = new Bundle();
                skus.putStringArrayList("ITEM_ID_LIST", ids);
                Bundle extras = new Bundle();
                zzc.zzc(extras, libraryVersion, sessionId, sessionTimestamp);
                Bundle answer = bound.zzj(20, context.getPackageName(), "inapp", skus, extras);
                java.util.ArrayList<String> found = answer == null ? null : answer.getStringArrayList("DETAILS_LIST");
                if (zzc.zzb(answer, "BillingClient") == 0 && found != null) {
                    for (String json : found) {
                        details.add(new SkuDetails(json));
                    }
                }
            } else {
                logFailure(7, zzic.SERVICE_CONNECTION_NOT_READY, BillingResults.SERVICE_DISCONNECTED);
            }
            handler.post(() -> listener.onProductDetails(details));
            return null;
        }, 30000L, () -> listener.onProductDetails(new java.util.ArrayList<>()), handler, getExecutor());
        if (started == null) {
            handler.post(() -> listener.onProductDetails(new java.util.ArrayList<>()));
        }
    }

    /** Lists the owned purchases of a product type ("inapp" or "subs"). */
    public void queryPurchases(String productType, PurchasesResponseListener listener) {
        if (executeAsync(() -> {
                    PurchasesResult owned = ownedPurchases(productType);
                    listener.onPurchasesUpdated((BillingResult) owned.result,
                            owned.purchases != null ? (List) owned.purchases : new java.util.ArrayList());
                    return null;
                }, 30000L,
                () -> {
                    logFailure(9, zzic.EXECUTE_ASYNC_TIMEOUT, BillingResults.SERVICE_TIMEOUT);
                    listener.onPurchasesUpdated(BillingResults.SERVICE_TIMEOUT, new java.util.ArrayList());
                }, handler, getExecutor()) == null) {
            BillingResult failure = currentStateResult();
            logFailure(9, zzic.MISSING_RESULT_FROM_EXECUTE_ASYNC, failure);
            listener.onPurchasesUpdated(failure, new java.util.ArrayList());
        }
    }

    /** Asks the service for the owned purchases of the type, page by page (on a worker thread). */
    private PurchasesResult ownedPurchases(String productType) {
        if (!isReady()) {
            logFailure(9, zzic.SERVICE_CONNECTION_NOT_READY, BillingResults.SERVICE_DISCONNECTED);
            return new PurchasesResult(9, BillingResults.SERVICE_DISCONNECTED, null);
        }
        if (TextUtils.isEmpty(productType)) {
            zzc.zzo("BillingClient", "Please provide a valid product type.");
            logFailure(9, zzic.EMPTY_PRODUCT_TYPE, BillingResults.INVALID_PRODUCT_TYPE);
            return new PurchasesResult(9, BillingResults.INVALID_PRODUCT_TYPE, null);
        }
        Bundle extras = new Bundle();
        zzc.zzc(extras, libraryVersion, sessionId, sessionTimestamp);
        extras.putBoolean("enablePendingPurchases", true);
        java.util.ArrayList<Purchase> purchases = new java.util.ArrayList<>();
        String continuationToken = null;
        do {
            zzam bound;
            synchronized (serviceLock) {
                bound = service;
            }
            if (bound == null) {
                return purchasesError(BillingResults.SERVICE_DISCONNECTED, zzic.SERVICE_RESET_TO_NULL, "Service has been reset to null", null);
            }
            Bundle owned;
            try {
                owned = bound.zzi(26, context.getPackageName(), productType, continuationToken, extras);
            } catch (Exception e) {
                return purchasesError(BillingResults.INTERNAL_ERROR, zzic.GET_PURCHASE_SERVICE_CALL_EXCEPTION, "Got exception trying to get purchases try to reconnect", e);
            }
            if (owned == null) {
                return purchasesError(BillingResults.INTERNAL_ERROR, zzic.NULL_OWNED_ITEMS_LIST, "getPurchase() got null owned items list", null);
            }
            int responseCode = zzc.zzb(owned, "BillingClient");
            if (responseCode != 0) {
                return purchasesError(BillingResults.create(responseCode, zzc.zzk(owned, "BillingClient")),
                        zzic.BILLING_RESULT_RECEIVED_FROM_PHONESKY, "getPurchase() failed. Response code: " + responseCode, null);
            }
            java.util.ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            java.util.ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (data == null || signatures == null || owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST") == null) {
                return purchasesError(BillingResults.INTERNAL_ERROR, zzic.MISSING_REQUIRED_PURCHASE_KEY, "Purchase bundle invalid", null);
            }
            for (int i = 0; i < data.size(); i++) {
                try {
                    purchases.add(new Purchase(data.get(i), signatures.get(i)));
                } catch (JSONException e) {
                    return purchasesError(BillingResults.INTERNAL_ERROR, zzic.ERROR_DECODING_PURCHASE_DATA, "Got an exception trying to decode the purchase!", e);
                }
            }
            continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
        } while (!TextUtils.isEmpty(continuationToken));
        return new PurchasesResult(9, BillingResults.OK, purchases);
    }

    /**
     * Starts buying the first product of params. The service is asked for the buy intent; when it
     * refuses, the purchases-updated listener hears its answer on the main thread, with no
     * purchases.
     */
    public BillingResult launch(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult notReady = BillingResults.SERVICE_DISCONNECTED;
            logFailure(2, zzic.SERVICE_CONNECTION_NOT_READY, notReady);
            reportPurchasesUpdated(notReady);
            return notReady;
        }
        List<ProductDetailsParams> products = params.productList;
        if (products == null || products.isEmpty()) {
            BillingResult empty = BillingResults.create(5, "Details of the products must be provided.");
            reportPurchasesUpdated(empty);
            return empty;
        }
        SkuDetails details = products.get(0).productDetails;
        Future future = executeAsync(() -> {
            zzam bound;
            synchronized (serviceLock) {
                bound = service;
            }
            return bound == null ? null : bound.zzf(3, context.getPackageName(), details.productId, details.productType, null);
        }, 5000L, null, handler, getExecutor());
        Bundle answer;
        try {
            answer = future == null ? null : (Bundle) future.get();
        } catch (Exception e) {
            answer = null;
        }
        BillingResult result = answer == null
                ? BillingResults.SERVICE_TIMEOUT
                : BillingResults.create(zzc.zzb(answer, "BillingClient"), zzc.zzk(answer, "BillingClient"));
        if (result.responseCode != 0) {
            logFailure(2, zzic.BILLING_RESULT_RECEIVED_FROM_PHONESKY, result);
            reportPurchasesUpdated(result);
            return result;
        }
        // A buy intent would open the Play Store's purchase screen, which is not on this device.
        BillingResult unavailable = BillingResults.create(3, "Billing service unavailable on device.");
        reportPurchasesUpdated(unavailable);
        return unavailable;
    }

    private void reportPurchasesUpdated(BillingResult result) {
        if (purchasesUpdatedListener != null) {
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
    }
}
