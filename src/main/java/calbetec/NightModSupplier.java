/*
 * Deferred lookup that, when invoked, fetches a night-mode value for the stored argument from
 * Manage_night_mod.
 */
package calbetec;

import com.raldavex.messenger.util.Manage_night_mod;

public final class NightModSupplier implements Invokable {
    public final int type;
    public final String argument;

    public NightModSupplier(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Type 0 uses valueFor, and every other type uses alternateValueFor.
        switch (type) {
            case 0:
                return Manage_night_mod.valueFor(argument);
            default:
                return Manage_night_mod.alternateValueFor(argument);
        }
    }
}
