package calbetec;

/**
 * A recipient that may be missing (an empty item has none).
 */
public final class RecipientItem implements ResultState {
    public final Recipient recipient;

    public RecipientItem(Recipient recipient) {
        this.recipient = recipient;
    }

    public Recipient getRecipient() {
        return this.recipient;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecipientItem && Preconditions.areEqual(this.recipient, ((RecipientItem) other).recipient);
    }

    @Override
    public int hashCode() {
        return this.recipient == null ? 0 : this.recipient.hashCode();
    }

    @Override
    public String toString() {
        return "RecipientItem(" + this.recipient + ")";
    }
}
