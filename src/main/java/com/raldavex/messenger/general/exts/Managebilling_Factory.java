/*
 * Stateless factory for Managebilling objects, which take no constructor arguments.
 */
package com.raldavex.messenger.general.exts;

import calbetec.Provider2;

public final class Managebilling_Factory implements Provider2 {
    /**
     * A single shared factory is enough because it holds no state, and create() always returns
     * this object.
     */
    private static final Managebilling_Factory INSTANCE = new Managebilling_Factory();

    public static Managebilling_Factory create() {
        return INSTANCE;
    }

    public static Managebilling newManagebilling() {
        return new Managebilling();
    }

    public static Managebilling provideInstance() {
        return new Managebilling();
    }

    @Override
    public Managebilling get() {
        // Only the factory is shared, so each call still returns a new Managebilling.
        return provideInstance();
    }
}
