package calbetec;

import com.raldavex.messenger.reposms.Repo_sync;

/**
 * Holds the repository that syncs the phone's contacts.
 */
public final class ContactSyncHolder {
    public final Repo_sync syncer;

    public ContactSyncHolder(Repo_sync syncer) {
        this.syncer = syncer;
    }
}
