/*
 * Runs one of two operations on a BlockRequest using objects held by a ParamsFlowableFactory. Mode
 * 0 calls loadmark_Blocked on factory.first as a ConversationRepositoryImpl and returns Unit. Any
 * other mode returns markRead on factory.second as a ReadMessageSource.
 */
package calbetec;

import kotlin.Unit;

import com.raldavex.messenger.reposms.ConversationRepositoryImpl;

public final class ConversationLoadAction implements FunctionOneArg {
    public final int mode;
    public final ParamsFlowableFactory factory;

    public ConversationLoadAction(ParamsFlowableFactory paramsFlowableFactory, int i) {
        this.mode = i;
        this.factory = paramsFlowableFactory;
    }

    @Override // calbetec.FunctionOneArg
    public final Object invoke(Object obj) {
        BlockRequest blockRequest = (BlockRequest) obj;
        switch (this.mode) {
            // There is no null check on this path, so a null request throws NullPointerException
            // when its ids field is read.
            case 0:
                ((ConversationRepositoryImpl) this.factory.first).loadmark_Blocked(blockRequest.ids, blockRequest.flag, null);
                return Unit.INSTANCE;
            default:
                Preconditions.checkNotNullParameter(blockRequest, "<destruct>");
                return ((ReadMessageSource) this.factory.second).markRead(blockRequest.ids);
        }
    }
}
