/*
 * Lazily supplies one of two context-derived services, chosen by the int given at construction.
 * Every call to get asks the context source again and null-checks both the context and the result.
 */
package calbetec;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ContextProvider implements ValueSupplier {
    public final int switching_field;
    public final AppModuleHolder owner;
    public final ContextSource contextSource;

    @Override
    public final Object get() {
        // Case 0 gives the ContentResolver. Every other value gives the default SharedPreferences.
        switch (this.switching_field) {
            case 0:
                Context context = (Context) this.contextSource.get();
                // Calling getClass on owner throws NullPointerException when owner is null, before
                // any service is fetched.
                this.owner.getClass();
                Preconditions.checkParameterNotNull(context, "context");
                ContentResolver contentResolver = context.getContentResolver();
                Preconditions.checkResultNotNull(contentResolver, "getContentResolver(...)");
                return contentResolver;
            default:
                Context context2 = (Context) this.contextSource.get();
                this.owner.getClass();
                Preconditions.checkParameterNotNull(context2, "context");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context2);
                Preconditions.checkResultNotNull(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
        }
    }

    public ContextProvider(AppModuleHolder owner, ContextSource source, int i) {
        this.switching_field = i;
        this.owner = owner;
        this.contextSource = source;
    }
}
