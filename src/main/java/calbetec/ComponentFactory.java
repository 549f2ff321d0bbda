package calbetec;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.io.File;

/**
 * Builds a component of the service graph from two parts: kind 0 the registry (context, application context), 1 the
 * store (a data store file named after the package in the cache directory).
 */
public final class ComponentFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ComponentFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind == 1) {
            File file = new File((File) this.first.get(), this.second.get() + ".preferences_pb");
            return new DataSource(PreferenceDataStoreFactory.INSTANCE.create(() -> file));
        }
        return new CompositeProvider.Parts(new Provider[]{this.first, this.second});
    }
}
