package calbetec;

import com.raldavex.messenger.reposms.MessageRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

// Sends a stored message (by id) again: an SMS through the SMS path, an MMS through the MMS path
public final class SmsSendHandler extends UseCase {
    public final MessageRepositoryImpl messageRepo;

    public SmsSendHandler(Object messageRepo) {
        this.messageRepo = (MessageRepositoryImpl) messageRepo;
    }

    @Override
    public Flowable execute(Object params) {
        long id = ((Number) params).longValue();
        return Flowable.just(id)
                .doOnNext(this.messageRepo::mark_Sending)
                .flatMapMaybe(it -> {
                    Message2 message = this.messageRepo.get_Message(it);
                    return message == null ? Maybe.<Message2>empty() : Maybe.just(message);
                })
                .doOnNext(message -> {
                    if (message.isSms()) {
                        this.messageRepo.send_Sms(message);
                    } else {
                        this.messageRepo.resend_Mms(message);
                    }
                });
    }
}
