/*
 * Use case that passes its ContactQueryParams input through Flowable.OooO0Oo and then applies
 * OooO0O0 with a ResultMapper wrapping an ActionConsumer bound to this instance.
 */
package calbetec;

import com.raldavex.messenger.reposms.Repo_contact;

import io.reactivex.Flowable;

public final class ContactQueryFunction extends UseCase {
    public final Repo_contact repoContact;

    @Override
    public final Flowable transform(Object o) {
        // Other input types fail this cast; null passes it and is caught by the check below.
        ContactQueryParams params = (ContactQueryParams) o;
        Preconditions.checkNotNull(params, "params");
        Flowable flowable = Flowable.OooO0Oo(params);
        ActionConsumer actionConsumer = new ActionConsumer(this, 18);
        return flowable.OooO0O0(new ResultMapper(actionConsumer, 19));
    }

    public ContactQueryFunction(Repo_contact repoContact) {
        super();
        Preconditions.checkNotNull(repoContact, "repoContact");
        this.repoContact = repoContact;
    }
}
