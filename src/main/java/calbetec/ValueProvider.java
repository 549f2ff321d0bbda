/*
 * Supplies a value chosen by an int fixed at construction, mostly by forwarding get to a wrapped
 * provider of a type that depends on the case. Some cases wrap the result in an adapter, and
 * others read a stored field directly. The static factory of uses case 15 to return the given
 * object unchanged.
 */
package calbetec;

import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.reposms.Repo_Block;

public final class ValueProvider implements ValueSupplier {
    public final int switching_field;
    public final Object instance;

    public ValueProvider(Object obj, int i) {
        this.switching_field = i;
        this.instance = obj;
    }

    public static ValueProvider of(Object obj) {
        // A null instance is rejected here, so case 15 never hands out null through this factory.
        RangeUtils.checkNotNull(obj, "instance cannot be null");
        return new ValueProvider(obj, 15);
    }

    @Override
    public final Object get() {
        // Each case casts instance to a fixed type, so pairing a case number with the wrong
        // instance type throws ClassCastException only when get is called.
        switch (switching_field) {
            case 0:
                return ((CachedProvider) this.instance).get();
            case 1:
                return ((ServiceProvider) this.instance).get();
            case 2:
                return ((ServiceProvider) this.instance).get();
            case 3:
                return (App_Main_Msg) ((AppModuleHolder) this.instance).obj;
            case 4:
                return ((LazyProvider) this.instance).get();
            case 5:
                return ((ServiceProvider) this.instance).get();
            case 6:
                return ((ServiceProvider) this.instance).get();
            case 7:
                return ((InstanceProvider) this.instance).get();
            case 8:
                return ((FactoryProvider) this.instance).get();
            case 9:
                return ((ServiceProvider) this.instance).get();
            case 10:
                return ((InstanceProvider) this.instance).get();
            case 11:
                return ((ServiceProvider) this.instance).get();
            case 12:
                return ((LazyProvider) this.instance).get();
            case 13:
                return ((ServiceProvider) this.instance).get();
            case 14:
                // Cases 14, 16 and 17 build a new wrapper around the provided value on every call.
                return new BindingWrapper((ServiceBinding) ((DependencyProvider) this.instance).get());
            case 15:
                return this.instance;
            case 16:
                return new NumberFilter((NumberMatcher) ((ServiceProvider) this.instance).get());
            case 17:
                return new BlockRepoAdapter((Repo_Block) ((ServiceProvider) this.instance).get());
            case 18:
                // Cases 18 and the default read the provided field of an already held state object
                // instead of calling a provider.
                return ((ScopeState) ((ScopedHolder) this.instance).scope).provided;
            default:
                return ((OwnerState) ((OwnerHolder) this.instance).owner).provided;
        }
    }

    /**
     * The supplier is stored as the instance, so its type must match the case number given here.
     */
    public ValueProvider(AppModuleHolder owner, ValueSupplier supplier, int i) {
        this.switching_field = i;
        this.instance = supplier;
    }
}
