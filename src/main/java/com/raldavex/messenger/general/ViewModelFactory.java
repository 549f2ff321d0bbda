package com.raldavex.messenger.general;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import calbetec.Provider;

import java.util.Map;

/**
 * Makes the screens' view models from the providers the graph gives for each class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<?>, Provider> creators;

    public ViewModelFactory(Map<Class<?>, Provider> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider creator = creators.get(modelClass);
        if (creator == null) {
            // A provider bound for a supertype serves its subclasses too.
            for (Map.Entry<Class<?>, Provider> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
