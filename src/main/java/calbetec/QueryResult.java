package calbetec;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a query step answers for a value. As a saved output (NetworkMonitor's buffer stack, built
 * with kind 8) it keeps the enclosing stream, how much was written to it, and the node below it.
 */
public class QueryResult {
    public Object savedStream;
    public int savedWritten;
    public Object parent;
    public final int kind;
    /** As the dispatcher of a source's DRM events: its listeners, window index and period. */
    public CopyOnWriteArrayList listeners;
    public int windowIndex;
    public Request request;

    public QueryResult(byte unused, int kind) {
        this.kind = kind;
    }

    public QueryResult(CopyOnWriteArrayList listeners, int windowIndex, Request request) {
        this.kind = 0;
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.request = request;
    }
}
