/*
 * Carries one NumberFilter, fixed at construction, inside an ActivityHelper subclass; null is
 * stored as given.
 */
package calbetec;

/**
 * Holds a contact filter.
 */
public final class ContactFilterHolder extends ActivityHelper {
    public final NumberFilter filterContact;

    public ContactFilterHolder(NumberFilter filterContact) {
        super();
        this.filterContact = filterContact;
    }
}
