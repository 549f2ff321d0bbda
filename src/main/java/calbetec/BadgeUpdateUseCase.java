/*
 * Builds a Flowable for one badge update request. A single placeholder value first passes a filter
 * built from the params. It is then mapped, composed and mapped again through steps that each hold
 * the params or this use case, and a final flatMap produces the output. Through this use case
 * those steps reach the context, the chat and message repositories and the badge updater.
 */
package calbetec;

import android.content.Context;

import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFilter;

public final class BadgeUpdateUseCase extends ChannelSender {
    public final Context context;
    public final Chat_repo chatRepo;
    public final Repo_msg_ repoMsg;
    public final BadgeUpdater badgeUpdater;

    public BadgeUpdateUseCase( Context context, Chat_repo chatRepo, Repo_msg_ repoMsg, BadgeUpdater badgeUpd) {
        super();
        this.context = context;

        this.chatRepo = chatRepo;

        this.repoMsg = repoMsg;

        this.badgeUpdater = badgeUpd;
    }

    @Override
    public final Flowable buildObservable(Object params) {
      // Any argument that is not a BadgeParams fails here with a ClassCastException.
      return  buildFlow((BadgeParams)params);
    }

    public final Flowable buildFlow( BadgeParams params) {
        Flowable just = Flowable.just(EmptyValue.INSTANCE);
        FunctionWrapper predicate = new FunctionWrapper(24, new ClickAction(params, 19));
        // If the predicate rejects the placeholder, the Flowable completes without emitting, so
        // none of the later steps run.
        Flowable filtered = new FlowableFilter<>(just, predicate);
        Flowable flowable = RxHelper.compose(filtered.map(new FunctionWrapper(25, new ParamsMapper(params, this, 0))), new ParamsMapper(params, this, 1)).map(new FunctionWrapper(26, new FlatMapStep(this, 1))).map(new FunctionWrapper(27, new FlatMapStep(this, 2))).flatMap(new FunctionWrapper(23, new FlatMapStep(this, 0)));
        return flowable;
    }

}
