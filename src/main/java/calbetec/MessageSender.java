package calbetec;

import android.content.Context;

import com.raldavex.messenger.reposms.Chat_repo;
import com.raldavex.messenger.reposms.Repo_msg_;

import io.reactivex.Flowable;

// The send-a-message use case under the name the injectors give it: hands on to BadgeUpdateUseCase
public final class MessageSender extends ChannelSender {
    public final BadgeUpdateUseCase useCase;

    public MessageSender(Context context, Chat_repo conversationRepo, Repo_msg_ messageRepo, BadgeUpdater updateBadge) {
        this.useCase = new BadgeUpdateUseCase(context, conversationRepo, messageRepo, updateBadge);
    }

    @Override
    public Flowable buildObservable(Object params) {
        return this.useCase.buildObservable(params);
    }
}
