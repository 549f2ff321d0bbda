/*
 * Runnable that, when run, passes its stored payload to the target's dispatch method. Both
 * branches of the mode switch make the same call, so mode does not change behaviour.
 */
package calbetec;

public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final DispatchTarget target;
    public final DispatchEvent payload;

    public DispatchRunnable(DispatchTarget target, DispatchEvent payload, int i) {
        this.mode = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.dispatch(this.payload);
                return;
            default:
                this.target.dispatch(this.payload);
                return;
        }
    }
}
