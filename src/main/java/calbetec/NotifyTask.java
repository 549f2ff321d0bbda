/*
 * Runnable that, when run, passes the target, the info's key and the flag to the holder's
 * delegate, which must be a NotifyHandler.
 */
package calbetec;

public final class NotifyTask implements Runnable {
    public final TaskOwner holder;
    public final NotifyTarget target;
    public final NotifyInfo info;
    public final boolean flag;

    public NotifyTask(TaskOwner holder, NotifyTarget target, NotifyInfo info, boolean flag) {
        this.holder = holder;
        this.target = target;
        this.info = info;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ((NotifyHandler) holder.delegate).handle(target, info.key, flag);
    }
}
