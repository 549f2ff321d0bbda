package calbetec;

import com.raldavex.messenger.reposms.Up_back_repo;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * The backup screen's state: the backup's and the restore's progress and whether the user upgraded
 * (backup and restore are upgrade features).
 */
public final class RestoreFlow {
    public final Up_back_repo repo;
    // Answers whether the user upgraded (the screen gives the app's purchase check)
    public final Callable<Boolean> upgraded;

    public RestoreFlow(Up_back_repo repo, Callable<Boolean> upgraded) {
        this.repo = repo;
        this.upgraded = upgraded;
    }

    public Observable<RestoreState> state() {
        return Observable.combineLatest(this.repo.sms_Backup_Progress(), this.repo.sms_Restore_Progress(),
                (backup, restore) -> new RestoreState(backup, restore, false, restore instanceof Up_back_repo.Progress.Failed, null, false, isUpgraded()));
    }

    public boolean isUpgraded() {
        try {
            return this.upgraded.call();
        } catch (Exception e) {
            return false;
        }
    }
}
