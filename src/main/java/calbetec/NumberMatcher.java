package calbetec;

/**
 * The recipient filter of the search: a recipient matches by its contact (name or numbers) or by
 * its address. Its matches(query, address) is the phone-number test the filters share.
 */
public class NumberMatcher extends ActivityHelper {
    public final NumberFilter contactFilter;
    public final NumberChecker phoneNumberFilter;

    public NumberMatcher(NumberFilter contactFilter, NumberChecker phoneNumberFilter) {
        this.contactFilter = contactFilter;
        this.phoneNumberFilter = phoneNumberFilter;
    }

    /**
     * Whether the address matches the query as a phone number.
     */
    public boolean matches(CharSequence query, String address) {
        return phoneNumberFilter != null && phoneNumberFilter.matches(query, address);
    }

    public boolean matchesRecipient(Recipient recipient, CharSequence query) {
        Contact contact = recipient.getContact();
        if (contact != null && contactFilter != null && contactFilter.matchesItem(contact, query)) {
            return true;
        }
        String address = recipient.getAddress();
        return address != null && matches(query, address);
    }
}
