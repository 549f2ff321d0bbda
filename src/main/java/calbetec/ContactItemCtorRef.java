/*
 * Shared function that turns one Contact2 argument into a new PersonHolder, failing fast with a
 * null-parameter check when given null.
 */
package calbetec;

public final class ContactItemCtorRef extends FunctionReference implements FunctionOneArg {
    public static final ContactItemCtorRef INSTANCE = new ContactItemCtorRef(1, PersonHolder.class, "<init>", "<init>(Lcom/raldavex/messenger/model/Contact;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Contact2 contact = (Contact2) obj;
        Preconditions.checkNotNullParameter(contact, "p0");
        return new PersonHolder(contact);
    }

    public ContactItemCtorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
