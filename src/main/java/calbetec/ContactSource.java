package calbetec;

/**
 * The conversation filter of the search: a conversation matches by its name or by any of its
 * recipients.
 */
public final class ContactSource extends ActivityHelper {
    public final NumberMatcher recipientFilter;

    public ContactSource(NumberMatcher recipientFilter) {
        this.recipientFilter = recipientFilter;
    }

    public boolean matches(Conversation conversation, CharSequence query) {
        String name = conversation.getName();
        if (name != null && name.toLowerCase().contains(query.toString().toLowerCase())) {
            return true;
        }
        for (Recipient recipient : conversation.getRecipients()) {
            if (recipientFilter.matchesRecipient(recipient, query)) {
                return true;
            }
        }
        return false;
    }
}
