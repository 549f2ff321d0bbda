/*
 * Produces one of two values for Act__gallery, chosen by the index given at construction. Index 0
 * reads the part id from the intent that started the activity; every other index returns the
 * GalleryViewModel kept in the activity's ViewModelStore and built by the activity's
 * viewModelFactory. That factory must be assigned before the view-model branch runs.
 */
package calbetec;

import com.raldavex.messenger.All_ui.photos.Act__gallery;
import com.raldavex.messenger.general.ViewModelFactory;

// Lazy producers for Act__gallery, selected by case index.
public final class GalleryViewModelProvider implements Producer {
    public final int caseIndex;
    public final Act__gallery activity;

    public GalleryViewModelProvider(Act__gallery act__gallery, int i) {
        this.caseIndex = i;
        this.activity = act__gallery;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Act__gallery act__gallery = this.activity;
        switch (i) {
            case 0:
                int i2 = Act__gallery.initialPage;
                // If the intent has no "partId" extra, getLongExtra returns the default 0L, so the
                // caller receives 0.
                return Long.valueOf(act__gallery.getIntent().getLongExtra("partId", 0L));
            default:
                ViewModelFactory viewModelFactory = act__gallery.viewModelFactory;
                if (viewModelFactory != null) {
                    // The provider is backed by the activity's ViewModelStore, so later calls with
                    // the same key return the stored GalleryViewModel.
                    ViewModelProvider provider = new ViewModelProvider(act__gallery.getViewModelStore(), viewModelFactory, act__gallery.getDefaultViewModelCreationExtras());
                    KotlinClassRef modelClass = Reflection.getKotlinClass(GalleryViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the DefaultKey prefix followed directly by GalleryViewModel's
                    // qualified name.
                    return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                // If viewModelFactory was never set, throwUninitializedProperty is called with its
                // name, and the throw null that follows keeps the branch from returning.
                Preconditions.throwUninitializedProperty("viewModelFactory");
                throw null;
        }
    }
}
