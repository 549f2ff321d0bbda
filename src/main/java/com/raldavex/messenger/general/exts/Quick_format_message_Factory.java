/*
 * Supplies Quick_format_message objects, which need both a Context and a Quick_date_format. get()
 * pulls one value from each held Provider and passes both to the constructor, so every call yields
 * a new instance with freshly fetched inputs.
 */
package com.raldavex.messenger.general.exts;

import android.content.Context;

import calbetec.Provider;
import calbetec.Provider2;

public final class Quick_format_message_Factory implements Provider2 {
    private final Provider contextProvider;
    private final Provider quickdateformatProvider;

    /**
     * Order matters here: the first provider must yield a Context and the second a
     * Quick_date_format, because provideInstance casts them in that order.
     */
    public Quick_format_message_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.quickdateformatProvider = provider2;
    }

    public static Quick_format_message_Factory create(Provider provider, Provider provider2) {
        return new Quick_format_message_Factory(provider, provider2);
    }

    public static Quick_format_message newQuick_format_message(Context context, Quick_date_format quick_date_format) {
        return new Quick_format_message(context, quick_date_format);
    }

    public static Quick_format_message provideInstance(Provider provider, Provider provider2) {
        // Swapped or wrong providers fail here with ClassCastException. The Context provider is
        // queried before the date-format one.
        return new Quick_format_message((Context) provider.get(), (Quick_date_format) provider2.get());
    }

    @Override
    public Quick_format_message get() {
        return provideInstance(this.contextProvider, this.quickdateformatProvider);
    }
}
