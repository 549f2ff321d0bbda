/*
 * Serves two roles, chosen by how it is constructed. As a task completion listener, it removes the
 * completion source from its owner's pending set while holding the owner's lock. kind 0 treats the
 * owner as a PendingTaskRegistry, and any other kind treats it as a PendingTaskQueue. As a
 * HelperFactory, it builds a ServiceHelper from the owner's context and from a helper made by the
 * source. The casts throw ClassCastException when owner or source does not match the role in use.
 */
package calbetec;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionAdapter implements OnCompleteListener, HelperFactory {
    // Selects which registry the completed source is removed from
    public final int kind;
    public final Object owner;
    public final Object source;

    public TaskCompletionAdapter(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        TaskCompletionSource completionSource;
        // Any kind other than 0 takes the queue branch.
        switch (this.kind) {
            case 0:
                PendingTaskRegistry registry = (PendingTaskRegistry) this.owner;
                completionSource = (TaskCompletionSource) this.source;
                // Removal happens under the registry's lock, so it is serialized with other code
                // that synchronizes on the same object.
                synchronized (registry.lock) {
                    registry.pendingSources.remove(completionSource);
                }
                return;
            default:
                PendingTaskQueue queue = (PendingTaskQueue) this.owner;
                completionSource = (TaskCompletionSource) this.source;
                synchronized (queue.lock) {
                    queue.pendingSources.remove(completionSource);
                }
                return;
        }
    }

    @Override
    public final Object createHelper() {
        Object obj = this.owner;
        // The owner must be a ContextModule whose contextSource is an AppContextHolder, and the
        // source must itself be a HelperFactory.
        Context context = ((AppContextHolder) ((ContextModule) obj).contextSource).context;
        return new ServiceHelper(context, (HelperOptions) ((HelperFactory) this.source).createHelper());
    }
}
