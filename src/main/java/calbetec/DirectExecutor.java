package calbetec;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command at once on the thread that hands it over; kind tells its users
 * apart.
 */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
