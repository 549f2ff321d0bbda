package calbetec;

public final class ContactRefFunction extends FunctionReference implements FunctionOneArg {
    /**
     * Shared reference to the PersonHolder constructor with arity 1; invoke builds a new item per
     * contact.
     */
    public static final ContactRefFunction INSTANCE = new ContactRefFunction(1, PersonHolder.class, "<init>", "<init>(Lcom/raldavex/messenger/model/Contact;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Contact2 contact = (Contact2) obj;
        // A null contact fails here before any item is built.
        Preconditions.checkNotNull(contact, "p0");
        return new PersonHolder(contact);
    }

    public ContactRefFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
