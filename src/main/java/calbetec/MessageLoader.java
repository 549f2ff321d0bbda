/*
 * Wraps the message repository in a ChannelSender whose execute emits one Unit and maps it through
 * a repository-backed ClickAction.
 */
package calbetec;

import kotlin.Unit;

import com.raldavex.messenger.reposms.Repo_msg_;

import io.reactivex.Flowable;

public final class MessageLoader extends ChannelSender {

    public final Repo_msg_ messageRepo;

    public MessageLoader(Repo_msg_ repo) {
        NullChecks.checkNotNull(repo, "messageRepo");
        this.messageRepo = repo;
    }

    // ClickAction kind 18 reads it as repo.
    public Repo_msg_ getRepo() {
        return this.messageRepo;
    }

    @Override
    public Flowable execute(Object params) {
        // The cast requires params to be Unit; another type throws ClassCastException before the
        // null check runs.
        NullChecks.checkNotNull((Unit) params, "params");
        return Flowable.just(Unit.INSTANCE).map(new FlowableFunction(19, new ClickAction(this, 18)));
    }
}
