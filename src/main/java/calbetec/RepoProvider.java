/*
 * Returns an object from an injected source, selected by the int given at construction. Each case
 * null-checks the value first. Cases 0 to 3 and 5 return it as is, and case 4 wraps a
 * SharedPreferences in a PreferenceStore.
 */
package calbetec;

import android.content.SharedPreferences;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.reposms.ContactRepositoryImpl;
import com.raldavex.messenger.reposms.SyncRepositoryImpl;

public final class RepoProvider implements ValueSupplier {
    public final int switching_field;
    public final InstanceSource source;

    public RepoProvider(AppModuleHolder owner, InstanceSource iy, int i) {
        this.switching_field = i;
        this.source = iy;
    }

    @Override
    public final Object get() {
        // Cases 1, 3, 4 and the default cast the source value. A mismatched source type throws
        // ClassCastException before the null check runs.
        switch (this.switching_field) {
            case 0: {
                Object manager = this.source.get();
                Preconditions.checkParameterNotNull(manager, "manager");
                return manager;
            }
            case 1: {
                ContactRepositoryImpl repository = (ContactRepositoryImpl) this.source.get();
                Preconditions.checkParameterNotNull(repository, "repository");
                return repository;
            }
            case 2: {
                Object manager = this.source.get();
                Preconditions.checkParameterNotNull(manager, "manager");
                return manager;
            }
            case 3: {
                QUick_msg_Notification notification = (QUick_msg_Notification) this.source.get();
                Preconditions.checkParameterNotNull(notification, "manager");
                return notification;
            }
            case 4: {
                SharedPreferences preferences = (SharedPreferences) this.source.get();
                Preconditions.checkParameterNotNull(preferences, "preferences");
                // A new PreferenceStore is built on every call, so callers get no shared instance
                // from this case.
                return new PreferenceStore(preferences);
            }
            default: {
                SyncRepositoryImpl repository = (SyncRepositoryImpl) this.source.get();
                Preconditions.checkParameterNotNull(repository, "repository");
                return repository;
            }
        }
    }
}
