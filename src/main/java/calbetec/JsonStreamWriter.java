/*
 * Abstract base for a streaming JSON writer. Subclasses emit arrays, objects, names and values,
 * each returning a JsonOutput. This class keeps the nesting stack: scopes, pathNames and
 * pathIndices are read up to stackSize. getPath renders that stack through
 * AppScopeProvider.buildPath.
 */
package calbetec;

import java.io.Closeable;
import java.io.Flushable;

public abstract class JsonStreamWriter implements Closeable, Flushable {
    public String indent;
    public boolean lenient;
    public int pendingFlags;
    public int[] pathIndices;
    public String[] pathNames;
    public int[] scopes;
    public int stackSize;

    public abstract JsonOutput beginArray();

    public abstract JsonOutput beginObject();

    public abstract JsonOutput endArray();

    public abstract JsonOutput name(String str);

    public abstract JsonOutput value(long j);

    public abstract JsonOutput value(String str);

    public final String getPath() {
        return AppScopeProvider.buildPath(this.stackSize, this.scopes, this.pathNames, this.pathIndices);
    }

    public final int peekScope() {
        int length = this.stackSize;
        // A stackSize of 0 means no scope is open, and the writer is then treated as closed.
        if (length != 0) {
            return this.scopes[length - 1];
        }
        throw new IllegalStateException("JsonWriter is closed.");
    }
}
