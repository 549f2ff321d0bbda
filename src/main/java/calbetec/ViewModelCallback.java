package calbetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a use case started by ConversationViewModel2 ends (1 and 2: the thread was marked
 * read, 3: messages were deleted): the unread messages are read again into unreadCount.
 */
public final class ViewModelCallback implements Function0<Unit> {
    public final ConversationViewModel2 owner;
    public final int kind;

    public ViewModelCallback(ConversationViewModel2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.owner.unreadCount.onNext(this.owner.messageRepo.get_UnreadMessages(this.owner.conversationId));
        return Unit.INSTANCE;
    }
}
