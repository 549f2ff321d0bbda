/*
 * Builds a reactive pipeline that loads message data in three steps. A single Unit item is passed
 * through three mapped stages in a fixed order, and every stage gets this use case and the same
 * parameters.
 */
package calbetec;

import kotlin.Unit;

import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;

import io.reactivex.Flowable;

public final class MessageLoadUseCase extends ChannelSender {
    public final Chat_repo conversationRepo;
    public final Repo_msg_ messageRepo;

    public MessageLoadUseCase(Chat_repo conversationRepo, Repo_msg_ messageRepo) {
        Intrinsics.checkNotNullParameter(conversationRepo, "conversationRepo");
        Intrinsics.checkNotNullParameter(messageRepo, "messageRepo");
        this.conversationRepo = conversationRepo;
        this.messageRepo = messageRepo;
    }

    @Override // calbetec.ChannelSender
    public final Flowable execute(Object params) {
        // The cast comes before the null check, so a null params passes the cast and is then
        // rejected by checkNotNullParameter.
        MessageLoadParams params2 = (MessageLoadParams) params;
        Intrinsics.checkNotNullParameter(params2, "params");
        int first = 0;
        // The single item only triggers the chain, and the stages do the actual work.
        Flowable source = Flowable.just(Unit.INSTANCE);

        MessageLoadStep step1 = new MessageLoadStep(this, params2, first);
        // Each stage maps the result of the stage before it, so stage 0 runs first, then 1, then
        // 2. Each stage is wrapped with its own numeric tag.
        Flowable chained = source.map(new StepFunction(19, step1));

        int i = 1;
        MessageLoadStep step2 = new MessageLoadStep(this, params2, i);
        source = chained.map(new StepFunction(20, step2));

        int i2 = 2;
        MessageLoadStep step3 = new MessageLoadStep(this, params2, i2);
        chained = source.map(new StepFunction(21, step3));
        return chained;
    }
}
