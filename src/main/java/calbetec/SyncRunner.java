package calbetec;

import com.raldavex.messenger.reposms.Repo_sync;

import io.reactivex.Flowable;
import kotlin.Unit;

/**
 * Runs a full sync of the phone's messages into the app. Params: Unit.
 */
public final class SyncRunner extends ChannelSender {
    public final Repo_sync syncRepo;

    public SyncRunner(Repo_sync syncRepo) {
        this.syncRepo = syncRepo;
    }

    @Override
    public Flowable buildObservable(Object params) {
        return Flowable.just(Unit.INSTANCE).doOnNext(unit -> syncRepo.syncMessages());
    }
}
