package calbetec;

/**
 * The steps of MessageLoadUseCase, run one after another: 0 the thread's conversation (copied from
 * the phone when the app has not seen it), 1 the thread's messages, 2 the messages after the
 * thread is marked read.
 */
public final class MessageLoadStep implements FunctionOneArg {
    public final MessageLoadUseCase useCase;
    public final MessageLoadParams params;
    public final int step;

    public MessageLoadStep(MessageLoadUseCase useCase, MessageLoadParams params, int step) {
        this.useCase = useCase;
        this.params = params;
        this.step = step;
    }

    @Override
    public Object invoke(Object value) {
        long threadId = this.params.threadId;
        switch (this.step) {
            case 0: {
                Conversation conversation = this.useCase.conversationRepo.loadCreateConversation(threadId);
                return conversation != null ? conversation : kotlin.Unit.INSTANCE;
            }
            case 1:
                return this.useCase.messageRepo.get_smMessages(threadId);
            default:
                this.useCase.messageRepo.mark_Read(threadId);
                return value;
        }
    }
}
