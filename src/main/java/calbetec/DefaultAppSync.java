package calbetec;

import com.raldavex.messenger.reposms.SyncRepositoryImpl;

import io.reactivex.Flowable;

// Copies all of the phone's messages into the app again, then refreshes the badge
public final class DefaultAppSync extends UseCase {
    public final SyncRepositoryImpl syncRepo;
    public final BadgeUpdater updateBadge;

    public DefaultAppSync(Object syncRepo, Object updateBadge) {
        this.syncRepo = (SyncRepositoryImpl) syncRepo;
        this.updateBadge = (BadgeUpdater) updateBadge;
    }

    @Override
    public Flowable execute(Object params) {
        return Flowable.just(kotlin.Unit.INSTANCE)
                .doOnNext(it -> this.syncRepo.syncMessages())
                .flatMap(it -> this.updateBadge.buildObservable(kotlin.Unit.INSTANCE));
    }
}
