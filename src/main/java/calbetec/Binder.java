package calbetec;

/**
 * Fills a stored part's message id from the message that links to it.
 */
public interface Binder {
    void copyContentIdToMessage(RealmCallback realmCallback);
}
