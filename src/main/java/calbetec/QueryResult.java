package calbetec;

/**
 * What a query step answers for a value.
 */
public class QueryResult {
}
