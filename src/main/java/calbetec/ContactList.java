package calbetec;

/**
 * The contacts of a contact group (a RealmList of Contact2).
 */
public interface ContactList<E> extends java.util.List<E> {
}
