package calbetec;

import android.provider.Telephony;

import java.util.HashSet;
import java.util.List;

/**
 * A step of BadgeUpdateUseCase that needs the message's params: 0 finds the thread of the message
 * (the params' thread, or the phone's thread for its addresses), 1 sends the message in that
 * thread. Both give the thread id on.
 */
public final class ParamsMapper implements FunctionOneArg {
    public final BadgeParams params;
    public final BadgeUpdateUseCase useCase;
    public final int kind;

    public ParamsMapper(BadgeParams params, BadgeUpdateUseCase useCase, int kind) {
        this.params = params;
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                if (this.params.getThreadId() != 0L) {
                    return this.params.getThreadId();
                }
                return Telephony.Threads.getOrCreateThreadId(this.useCase.context, new HashSet<>(this.params.getAddresses()));
            default: {
                long threadId = ((Number) item).longValue();
                this.useCase.repoMsg.send_Message(this.params.getSubId(), threadId, this.params.getAddresses(),
                        this.params.getBody(), (List<AttachmentDraft>) this.params.getAttachments(), this.params.getDelay());
                return threadId;
            }
        }
    }
}
