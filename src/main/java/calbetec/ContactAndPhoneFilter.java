/*
 * Holds a contact filter and a phone-number checker, both required to be non-null at construction,
 * for use through the ActivityHelper base.
 */
package calbetec;

public final class ContactAndPhoneFilter extends ActivityHelper {
    public final NumberFilter contactFilter;
    public final NumberChecker phoneFilter;

    public ContactAndPhoneFilter(NumberFilter filterContact, NumberChecker filterNumphone) {
        super();
        Preconditions.checkNotNullParameter(filterContact, "filterContact");
        Preconditions.checkNotNullParameter(filterNumphone, "filterNumphone");
        this.contactFilter = filterContact;
        this.phoneFilter = filterNumphone;
    }
}
