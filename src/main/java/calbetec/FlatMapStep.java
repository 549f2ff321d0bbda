package calbetec;

import kotlin.Unit;

/**
 * A step of BadgeUpdateUseCase after the message went out, on its thread id: 1 updates the
 * conversation from the phone's thread, 2 brings an archived conversation back to the inbox,
 * 0 (a flatMap) puts the new unread count on the badge.
 */
public final class FlatMapStep implements FunctionOneArg {
    public final BadgeUpdateUseCase useCase;
    public final int kind;

    public FlatMapStep(BadgeUpdateUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return this.useCase.badgeUpdater.buildObservable(Unit.INSTANCE);
            case 1:
                this.useCase.chatRepo.loadupdate_Conversations(((Number) item).longValue());
                return item;
            default: {
                long threadId = ((Number) item).longValue();
                Conversation conversation = this.useCase.chatRepo.loadCreateConversation(threadId);
                if (conversation != null && conversation.getArchived()) {
                    this.useCase.chatRepo.loadmark_Unarchived(conversation.getId());
                }
                return item;
            }
        }
    }
}
