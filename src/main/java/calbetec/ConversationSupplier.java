package calbetec;

import kotlin.jvm.functions.Function0;

/**
 * What ConversationViewModel2 reads lazily: 0 is its conversation as an Observable, now and again
 * after each change, while it is loaded and valid.
 */
public final class ConversationSupplier implements Function0<Object> {
    public final ConversationViewModel2 owner;
    public final int kind;

    public ConversationSupplier(ConversationViewModel2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Conversation conversation = this.owner.conversationRepo.loadAsyncConversation(this.owner.conversationId);
        return IdUtils.objectObservable(conversation)
                .filter(it -> ((Conversation) it).isLoaded())
                .filter(it -> ((Conversation) it).isValid());
    }
}
