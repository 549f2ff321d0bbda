/*
 * Applies a sync progress value to a state object, choosing the path by kind: 0 hands a home state
 * to MainViewModel.applySyncProgress, and any other value builds a SyncState copy carrying this
 * progress.
 */
package calbetec;

import com.raldavex.messenger.home.MainViewModel;
import com.raldavex.messenger.home.Q_homestate;
import com.raldavex.messenger.reposms.Repo_sync;

public final class SyncProgressReducer implements FunctionOneArg {
    public final int kind;
    public final Repo_sync.SyncProgress progress;

    public SyncProgressReducer(Repo_sync.SyncProgress progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainViewModel.applySyncProgress(this.progress, (Q_homestate) obj);
            default:
                SyncState newState = (SyncState) obj;
                // A null state or progress fails in these checks before any copy is made.
                NullChecks.checkParameterNotNull(newState, "$this$newState");
                Repo_sync.SyncProgress progress = this.progress;
                NullChecks.checkNotNull(progress);
                return SyncState.copyWith(newState, 0, null, 0, null, null, false, false, false, false, null, 0, false, null, null, 0, false, false, false, 0, false, null, 0, progress, 8388607);
        }
    }
}
