package calbetec;

import java.util.Collection;
import java.util.Date;

/**
 * A collection of managed objects that can be queried and aggregated.
 */
public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    Number min(String fieldName);

    Number max(String fieldName);

    Number sum(String fieldName);

    double average(String fieldName);

    Date maxDate(String fieldName);

    Date minDate(String fieldName);

    boolean deleteAllFromRealm();

    boolean isLoaded();

    boolean load();

    boolean isValid();

    boolean isManaged();

    boolean isFrozen();

    RealmCollection<E> freeze();
}
