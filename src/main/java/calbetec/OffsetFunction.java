package calbetec;

import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import kotlin.Unit;

/**
 * The step of a FlowableDispatch that records a message's status by its id, on the dispatch's
 * message repository: kind 0 marks it sending, 1 sent, 2 delivered.
 */
public final class OffsetFunction implements FunctionOneArg {
    public final FlowableDispatch dispatch;
    public final long id;
    public final int kind;

    public OffsetFunction(FlowableDispatch dispatch, long id, int kind) {
        this.dispatch = dispatch;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object unit) {
        MessageRepositoryImpl repo = (MessageRepositoryImpl) this.dispatch.owner;
        switch (this.kind) {
            case 0:
                repo.mark_Sending(this.id);
                break;
            case 1:
                repo.mark_Sent(this.id);
                break;
            default:
                repo.mark_Delivered(this.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
