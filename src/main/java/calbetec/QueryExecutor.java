/*
 * Contract taking a query string, a mapper function and a helper, and returning an Object.
 */
package calbetec;

public  interface QueryExecutor {

    Object execute(String query, FunctionOneArg mapper, QueryHelper queryHelper);
}
