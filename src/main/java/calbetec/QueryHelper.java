package calbetec;

/**
 * Helper a QueryExecutor runs a query with.
 */
public interface QueryHelper {
}
