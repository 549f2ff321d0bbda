/*
 * Supplies Log_tree_file objects built from the Pref_msg that the held Provider returns. get()
 * goes through provideInstance, so each call fetches Pref_msg again and yields a new instance.
 */
package com.raldavex.messenger.general.exts;

import com.raldavex.messenger.util.Pref_msg;

import calbetec.Provider;
import calbetec.Provider2;

public final class Log_tree_file_Factory implements Provider2 {
    private final Provider prefsProvider;

    public Log_tree_file_Factory(Provider provider) {
        this.prefsProvider = provider;
    }

    public static Log_tree_file_Factory create(Provider provider) {
        return new Log_tree_file_Factory(provider);
    }

    public static Log_tree_file newLog_tree_file(Pref_msg pref_msg) {
        return new Log_tree_file(pref_msg);
    }

    public static Log_tree_file provideInstance(Provider provider) {
        // The provider must return a Pref_msg, otherwise the cast throws ClassCastException.
        return new Log_tree_file((Pref_msg) provider.get());
    }

    @Override
    public Log_tree_file get() {
        return provideInstance(this.prefsProvider);
    }
}
