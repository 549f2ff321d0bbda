package calbetec;

public final class ContactRefFunction extends FunctionReference implements FunctionOneArg {
    /**
     * Shared reference to the ContactItem constructor with arity 1; invoke builds a new item per
     * contact.
     */
    public static final ContactRefFunction INSTANCE = new ContactRefFunction(1, ContactItem.class, "<init>", "<init>(Lcom/raldavex/messenger/model/Contact;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        ContactModel contact = (ContactModel) obj;
        // A null contact fails here before any item is built.
        Preconditions.checkNotNull(contact, "p0");
        return new ContactItem(contact);
    }

    public ContactRefFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
