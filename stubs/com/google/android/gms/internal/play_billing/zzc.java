// Stand-in for Play Billing's internal helper: reads result bundles, builds request extras and logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import calbetec.BillingResult;
import calbetec.BillingResults;

import java.util.ArrayList;
import java.util.List;

public final class zzc {
    /** Number of processors, the size the billing client gives its thread pool. */
    public static final int zza = Runtime.getRuntime().availableProcessors();

    private zzc() {
    }

    /** The response code in a result bundle: 0 when absent, 6 (error) for no bundle or a value of another type. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzo(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            zzn(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzo(tag, "Unexpected type for bundle response code: ".concat(code.getClass().getName()));
        return 6;
    }

    /** The debug message in a result bundle, or "". */
    public static String zzk(Bundle bundle, String tag) {
        if (bundle == null) {
            zzo(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        zzo(tag, "Unexpected type for debug message: ".concat(message.getClass().getName()));
        return "";
    }

    /** Adds the client's library version and session to the extras of a request. */
    public static void zzc(Bundle extras, String libraryVersion, String sessionId, long sessionTimestamp) {
        extras.putString("playBillingLibraryVersion", libraryVersion);
        extras.putString("billingClientSessionId", sessionId);
        extras.putLong("billingClientSessionTimestamp", sessionTimestamp);
    }

    /** A result bundle for a request that failed on the client side. */
    public static Bundle zzd(BillingResult result, zzic reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", reason.ordinal());
        return bundle;
    }

    /** As zzd, with the exception that caused the failure. */
    public static Bundle zze(BillingResult result, zzic reason, String exception) {
        Bundle bundle = zzd(result, reason);
        bundle.putString("ADDITIONAL_LOG_DETAILS", exception);
        return bundle;
    }

    /** The extras of a product-details query. */
    public static Bundle zzg(String libraryVersion, String sessionId, List<?> products, String accountId, String profileId, zza features, long sessionTimestamp) {
        Bundle extras = new Bundle();
        zzc(extras, libraryVersion, sessionId, sessionTimestamp);
        extras.putInt("PRODUCT_COUNT", products == null ? 0 : products.size());
        if (accountId != null) {
            extras.putString("accountName", accountId);
        }
        if (profileId != null) {
            extras.putString("obfuscatedProfileId", profileId);
        }
        ArrayList<String> flags = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            if (features != null && features.isSet(i)) {
                flags.add(String.valueOf(i));
            }
        }
        extras.putStringArrayList("FEATURES", flags);
        return extras;
    }

    /** The billing result an activity returned in its result intent. */
    public static BillingResult zzi(Intent intent, String tag) {
        if (intent == null) {
            zzo(tag, "Got null intent!");
            return BillingResults.create(6, "An internal error occurred.");
        }
        return BillingResults.create(zzb(intent.getExtras(), tag), zzk(intent.getExtras(), tag));
    }

    public static void zzn(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzp(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
