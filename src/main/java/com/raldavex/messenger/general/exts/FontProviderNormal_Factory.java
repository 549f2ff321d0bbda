/*
 * Builds a FontProviderNormal from the Context that the held Provider returns. Each get() call
 * constructs a new one, and the static helpers build one directly from a Context or a Provider.
 */
package com.raldavex.messenger.general.exts;

import android.content.Context;

import calbetec.Provider;
import calbetec.Provider2;

public final class FontProviderNormal_Factory implements Provider2 {
    /**
     * Whatever this returns must be a Context, or the cast in provideInstance throws
     * ClassCastException.
     */
    private final Provider contextProvider;

    public FontProviderNormal_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static FontProviderNormal_Factory create(Provider provider) {
        return new FontProviderNormal_Factory(provider);
    }

    public static FontProviderNormal newFontProviderNormal(Context context) {
        return new FontProviderNormal(context);
    }

    public static FontProviderNormal provideInstance(Provider provider) {
        return new FontProviderNormal((Context) provider.get());
    }

    @Override
    public FontProviderNormal get() {
        return provideInstance(this.contextProvider);
    }
}
