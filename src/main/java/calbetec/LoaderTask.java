package calbetec;

import java.io.IOException;

/**
 * The load a loader is running: the error it last had and how many errors in a row, and how
 * many it may have before failing when the policy gives no count.
 */
public final class LoaderTask {
    public final int defaultMinRetryCount;
    public IOException currentError;
    public int errorCount;

    public LoaderTask(int defaultMinRetryCount) {
        this.defaultMinRetryCount = defaultMinRetryCount;
    }
}
