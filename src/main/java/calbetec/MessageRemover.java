package calbetec;

import com.raldavex.messenger.reposms.Repo_msg_;

import io.reactivex.Flowable;

/**
 * Sends a message that failed again. Params: the message id as a Long.
 */
public final class MessageRemover extends ChannelSender {
    public final Repo_msg_ messageRepo;

    public MessageRemover(Repo_msg_ messageRepo) {
        this.messageRepo = messageRepo;
    }

    @Override
    public Flowable buildObservable(Object params) {
        return Flowable.just((Long) params)
                .map(id -> {
                    Message2 message = messageRepo.get_Message(id);
                    return message != null ? (Object) message : new Object();
                })
                .filter(message -> message instanceof Message2)
                .doOnNext(message -> {
                    Message2 failed = (Message2) message;
                    if ("mms".equals(failed.getType())) {
                        messageRepo.resend_Mms(failed);
                    } else {
                        messageRepo.send_Sms(failed);
                    }
                });
    }
}
