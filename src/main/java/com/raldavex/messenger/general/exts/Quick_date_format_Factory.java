/*
 * Supplies Quick_date_format objects, each get() call building a new one from the Context that the
 * held Provider returns.
 */
package com.raldavex.messenger.general.exts;

import android.content.Context;

import calbetec.Provider;
import calbetec.Provider2;

public final class Quick_date_format_Factory implements Provider2 {
    private final Provider contextProvider;

    public Quick_date_format_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static Quick_date_format_Factory create(Provider provider) {
        return new Quick_date_format_Factory(provider);
    }

    /**
     * Direct route for callers that already hold a Context, bypassing the provider entirely.
     */
    public static Quick_date_format newQuick_date_format(Context context) {
        return new Quick_date_format(context);
    }

    public static Quick_date_format provideInstance(Provider provider) {
        // If the provider returns anything other than a Context, this cast throws
        // ClassCastException.
        return new Quick_date_format((Context) provider.get());
    }

    @Override
    public Quick_date_format get() {
        return provideInstance(this.contextProvider);
    }
}
