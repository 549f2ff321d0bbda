/*
 * Acts as a one-argument predicate whose test is picked by kind. Kind 0 and every unlisted kind
 * check one Contact2 against the query through the host's number filter. Kind 1 checks a
 * ContactGroup: it passes when the converted group name contains the query, or else when any
 * member contact passes the group filter's contact filter.
 */
package calbetec;

import java.util.Iterator;

public final class ContactFilter implements FunctionOneArg {
    public final int kind;
    public final ContactViewModel host;
    public final String query;

    public ContactFilter(ContactViewModel host, String query, int kind) {
        this.kind = kind;
        this.host = host;
        this.query = query;
    }

    public final Object invoke(Object a) {
        switch (this.kind) {
            case 0: {
                Contact2 contact = (Contact2)a;
                return this.host.numberFilter.matchesItem(contact, this.query);
            }
            case 1: {
                ContactGroup group = (ContactGroup)a;
                ContactFilterHolder groupFilter = this.host.groupFilter;
                String groupName = StringConverter.convert(group.getName());
                String query = this.query;
                boolean matches = true;
                if (!TextSearch.contains(groupName, query, true)) {
                    ContactList contacts = group.getContacts();
                    matches = false;
                    // An empty member list never matches; a missing one fails on iteration
                    if (contacts == null || !contacts.isEmpty()) {
                        Iterator iterator = contacts.iterator();
                        while (iterator.hasNext()) {
                            Contact2 contact = (Contact2)iterator.next();
                            NumberFilter contactFilter = groupFilter.filterContact;
                            // The loop stops at the first passing member. If no member passes,
                            // matches stays false, so a group passes only on its name or on one
                            // member.
                            if (contactFilter.matchesItem(contact, query)) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }
                return matches;
            }
            default: {
                Contact2 contact = (Contact2)a;
                return this.host.numberFilter.matchesItem(contact, this.query);
            }
        }
    }
}
