package calbetec;

/**
 * Makes the adapter of java.sql.Timestamp from the adapter of Date.
 */
public final class TimestampAdapterFactory {
    public TypeAdapter create(TypeAdapter dateAdapter) {
        return new TimestampAdapter(dateAdapter);
    }
}
