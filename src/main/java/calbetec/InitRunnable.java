package calbetec;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A loader's step on its pool; kind 4 fetches the device's emoji font for the callback, then ends the pool.
 */
public final class InitRunnable implements Runnable {
    public final ResourceLoader loader;
    public final Preconditions2 callback;
    public final ThreadPoolExecutor pool;
    public final int kind;

    public InitRunnable(ResourceLoader loader, Preconditions2 callback, ThreadPoolExecutor pool, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Context context = this.loader.context;
            PackageManager manager = context.getPackageManager();
            List<ResolveInfo> found = manager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            if (found.isEmpty()) {
                this.callback.onFailed(new IllegalStateException("No emoji font provider on this device"));
                return;
            }
            ProviderInfo provider = null;
            for (ResolveInfo info : found) {
                if (info.providerInfo != null && info.providerInfo.applicationInfo != null
                        && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    provider = info.providerInfo;
                    break;
                }
            }
            if (provider == null) {
                this.callback.onFailed(new IllegalStateException("No emoji font provider on this device"));
                return;
            }
            List<byte[]> certificates = new ArrayList<>();
            for (Signature signature : manager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                certificates.add(signature.toByteArray());
            }
            FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
            Typeface typeface = result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_OK ? FontsContractCompat.buildTypeface(context, null, result.getFonts()) : null;
            if (typeface == null) {
                this.callback.onFailed(new IllegalStateException("The emoji font did not load"));
            } else {
                this.callback.onLoaded(typeface);
            }
        } catch (Exception e) {
            this.callback.onFailed(e);
        } finally {
            this.pool.shutdown();
        }
    }
}
