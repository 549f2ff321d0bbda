package calbetec;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows which factory makes the loader from a model class to a data class.
 */
public final class LoaderRegistry {
    private final List<Entry> entries = new ArrayList<>();

    public synchronized void register(Class modelClass, Class dataClass, LoaderResolver factory) {
        this.entries.add(new Entry(modelClass, dataClass, factory));
    }

    /**
     * The loader of the first factory registered for a model of modelClass and data of dataClass.
     */
    public synchronized DataLoader build(Class modelClass, Class dataClass) {
        for (Entry entry : this.entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)) {
                return (DataLoader) entry.factory.resolve(this);
            }
        }
        throw new IllegalStateException("No loader from " + modelClass.getName() + " to " + dataClass.getName());
    }

    public DataLoader getModelLoader(Class modelClass, Class dataClass) {
        return build(modelClass, dataClass);
    }

    private static final class Entry {
        final Class modelClass;
        final Class dataClass;
        final LoaderResolver factory;

        Entry(Class modelClass, Class dataClass, LoaderResolver factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
