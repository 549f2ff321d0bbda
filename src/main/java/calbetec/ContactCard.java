package calbetec;

import java.util.ArrayList;
import java.util.List;

/**
 * One contact card (vCard): the formatted and structured names, phone numbers and e-mail
 * addresses it holds.
 */
public final class ContactCard {
    public String formattedName;
    public String structuredName;
    public final List<String> telephoneNumbers = new ArrayList<>();
    public final List<String> emails = new ArrayList<>();

    public String getFormattedName() {
        return formattedName;
    }

    public String getStructuredName() {
        return structuredName;
    }

    public List<String> getTelephoneNumbers() {
        return telephoneNumbers;
    }

    public List<String> getEmails() {
        return emails;
    }

    @Override
    public String toString() {
        return "ContactCard(name=" + formattedName + ", numbers=" + telephoneNumbers + ")";
    }
}
