/*
 * Receives a LoadTask's chunk read and write timings, and its IOExceptions with an error count.
 */
package calbetec;

import java.io.IOException;

public interface LoadCallback {
    void onChunkRead(LoadTask task, long startTime, long elapsedTime, boolean released);

    void onChunkWritten(LoadTask task, long startTime, long elapsedTime);

    FailureAction onFailure(LoadTask task, IOException error, int errorCount);
}
