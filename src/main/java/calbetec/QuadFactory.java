package calbetec;

import android.content.Context;

import com.raldavex.messenger.general.exts.QUick_msg_Notification;
import com.raldavex.messenger.general.exts.Quick_color;
import com.raldavex.messenger.reposms.ConversationRepositoryImpl;
import com.raldavex.messenger.reposms.MessageRepositoryImpl;

/**
 * Builds an object of the compose screen's graph from four bindings; kind picks which: 0 the
 * delete of messages, 1 the sending of a message, 2 a new parts adapter.
 */
public final class QuadFactory implements ScheduleComponentFactory, ComposeState {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final int kind;

    public QuadFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new DeletedMessageHandler((ConversationRepositoryImpl) first.get(), (MessageRepositoryImpl) second.get(),
                        (QUick_msg_Notification) third.get(), (BadgeUpdater) fourth.get());
            case 1:
                return new BadgeUpdateUseCase((Context) first.get(), (ConversationRepositoryImpl) second.get(),
                        (MessageRepositoryImpl) third.get(), (BadgeUpdater) fourth.get());
            default:
                return new MultiTypeAdapter((Quick_color) first.get(), (ConversationFileSource) second.get(),
                        (ConversationMediaSource) third.get(), (BindCardViewSource) fourth.get());
        }
    }
}
