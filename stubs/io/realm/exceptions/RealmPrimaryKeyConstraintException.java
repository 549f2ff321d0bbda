// Stands in for Realm's native object store (io.realm.exceptions.RealmPrimaryKeyConstraintException): a second row with a used primary key.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
