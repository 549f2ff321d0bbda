package calbetec;

import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import io.reactivex.Flowable;

/**
 * Records what the phone reports about a message. Mode 0 marks it sent, 1 delivered, 2 not
 * delivered (params are Params with the result code), 3 marks a conversation's messages seen
 * (params is the thread id).
 */
public final class StatusUpdater extends UseCase {
    public final MessageRepositoryImpl messageRepo;
    public final int mode;

    public StatusUpdater(Object messageRepo, int mode) {
        this.messageRepo = (MessageRepositoryImpl) messageRepo;
        this.mode = mode;
    }

    public static final class Params {
        public final long id;
        public final int resultCode;

        public Params(long id, int resultCode) {
            this.id = id;
            this.resultCode = resultCode;
        }
    }

    @Override
    public Flowable execute(Object params) {
        return Flowable.just(params).doOnNext(this::apply1);
    }

    private void apply1(Object params) {
        switch (this.mode) {
            case 0:
                this.messageRepo.mark_Sent(((Number) params).longValue());
                return;
            case 1:
                this.messageRepo.mark_Delivered(((Number) params).longValue());
                return;
            case 2: {
                Params p = (Params) params;
                this.messageRepo.mark_DeliveryFailed(p.id, p.resultCode);
                return;
            }
            default:
                this.messageRepo.mark_Seen(((Number) params).longValue());
        }
    }
}
