package calbetec;

import java.util.concurrent.Executor;

/**
 * The executor the app's queued work runs on.
 */
public interface AppExecutor extends Executor {
}
