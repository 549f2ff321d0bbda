package calbetec;

/**
 * The phone numbers of a contact (a RealmList of PhoneNumber).
 */
public interface PhoneList<E> extends java.util.List<E> {
}
