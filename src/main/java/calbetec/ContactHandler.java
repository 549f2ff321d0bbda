package calbetec;

import com.raldavex.messenger.reposms.Repo_contact;

import io.reactivex.Flowable;

/**
 * Makes a phone number its contact's default one. Params: a ContactHandler.Params.
 */
public final class ContactHandler extends ChannelSender {
    public final Repo_contact contactRepo;

    public ContactHandler(Repo_contact contactRepo) {
        this.contactRepo = contactRepo;
    }

    public static final class Params {
        public final String lookupKey;
        public final long phoneNumberId;

        public Params(String lookupKey, long phoneNumberId) {
            this.lookupKey = lookupKey;
            this.phoneNumberId = phoneNumberId;
        }
    }

    @Override
    public Flowable buildObservable(Object params) {
        Params p = (Params) params;
        return Flowable.just(p).doOnNext(it -> contactRepo.setDefaultPhoneNumber(it.lookupKey, it.phoneNumberId));
    }
}
