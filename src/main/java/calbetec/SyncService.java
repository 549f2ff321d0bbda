package calbetec;

import com.raldavex.messenger.reposms.Repo_sync;

/**
 * The sync repository with the bundle it was provided with (DependencyProvider 10).
 */
public final class SyncService {
    public final Repo_sync syncRepo;
    public final ServiceBundle bundle;

    public SyncService(Repo_sync syncRepo, ServiceBundle bundle) {
        this.syncRepo = syncRepo;
        this.bundle = bundle;
    }
}
