package calbetec;

import com.raldavex.messenger.reposms.ConversationRepositoryImpl;

import kotlin.Unit;

/**
 * A stage of renaming a conversation on the factory's conversation repository (its first
 * dependency): stage 0 stores the new name, stage 1 refreshes the conversation.
 */
public final class ParamsStep implements FunctionOneArg {
    public final ParamsFlowableFactory factory;
    public final Params params;
    public final int stage;

    public ParamsStep(ParamsFlowableFactory factory, Params params, int stage) {
        this.factory = factory;
        this.params = params;
        this.stage = stage;
    }

    @Override
    public Object invoke(Object unit) {
        ConversationRepositoryImpl repo = (ConversationRepositoryImpl) this.factory.first;
        switch (this.stage) {
            case 0:
                repo.loadsetName(this.params.threadId, this.params.name);
                break;
            default:
                repo.loadupdate_Conversations(this.params.threadId);
                break;
        }
        return Unit.INSTANCE;
    }
}
