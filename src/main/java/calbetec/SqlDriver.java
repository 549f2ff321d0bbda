package calbetec;

/**
 * Opens connections to a database file (":memory:" for a database that lives only in memory).
 */
public interface SqlDriver {
    SqlConnection open(String fileName);
}
