package calbetec;

/**
 * Converts the values of a dictionary between the form the app uses and the form the store keeps.
 */
public interface RealmConverter {
    Object toStored(Object value);

    Object fromStored(Object stored);
}
