package calbetec;

/**
 * The recipients of a conversation (a RealmList of Recipient).
 */
public interface RecipientList<E> extends java.util.List<E> {
}
