/*
 * Supplies FontProvider objects, constructing a new one from the held Provider's Context on every
 * get() call.
 */
package com.raldavex.messenger.general.exts;

import android.content.Context;

import calbetec.Provider;
import calbetec.Provider2;

public final class FontProvider_Factory implements Provider2 {
    private final Provider contextProvider;

    public FontProvider_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static FontProvider_Factory create(Provider provider) {
        return new FontProvider_Factory(provider);
    }

    public static FontProvider newFontProvider(Context context) {
        return new FontProvider(context);
    }

    public static FontProvider provideInstance(Provider provider) {
        // If the provider returns anything other than a Context, this cast throws
        // ClassCastException.
        return new FontProvider((Context) provider.get());
    }

    @Override
    public FontProvider get() {
        return provideInstance(this.contextProvider);
    }
}
