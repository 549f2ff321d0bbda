package calbetec;

/**
 * What a query step answers for a value. As a saved output (NetworkMonitor's buffer stack, built
 * with kind 8) it keeps the enclosing stream, how much was written to it, and the node below it.
 */
public class QueryResult {
    public Object savedStream;
    public int savedWritten;
    public Object parent;
    public final int kind;

    public QueryResult(byte unused, int kind) {
        this.kind = kind;
    }
}
