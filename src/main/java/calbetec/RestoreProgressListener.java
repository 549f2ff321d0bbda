package calbetec;

/**
 * Told the progress of a restore; kind 4 records it in the log.
 */
public final class RestoreProgressListener implements FunctionOneArg {
    public final int kind;

    public RestoreProgressListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object progress) {
        switch (this.kind) {
            default:
                AppLog.d("restore progress: " + progress);
                return kotlin.Unit.INSTANCE;
        }
    }
}
