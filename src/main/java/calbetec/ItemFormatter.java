package calbetec;

/**
 * Formats one item of a list for display. Kind 3 (the only one the app uses) gives the name a
 * recipient is shown under: the name of its contact when it has one, else its address.
 */
public final class ItemFormatter implements FunctionOneArg {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        Recipient recipient = (Recipient) item;
        Contact contact = recipient.getContact();
        if (contact != null && !TextChecks.isBlank(contact.getName())) {
            return contact.getName();
        }
        return recipient.getAddress();
    }
}
