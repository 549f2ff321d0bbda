/*
 * Coroutine body that asks the receiver's handler to delete a batch of message ids in one thread,
 * then finishes the broadcast's pending result. create copies the captured receiver, ids, thread
 * id and pending result into a fresh instance bound to a new continuation. invoke builds that
 * instance, runs invokeSuspend on it at once and returns Unit. invokeSuspend sends a MessageBatch
 * through the handler and logs either success or any caught Exception.
 */
package calbetec;

import kotlin.Unit;

import android.content.BroadcastReceiver;

import com.raldavex.messenger.smsreceiver.Recive_delt_msg;

public final class DeleteThreadMessagesJob extends SuspendLambda implements SuspendFunction2 {
    public final long[] messageIds;

    public final long threadId;

    public final BroadcastReceiver.PendingResult pendingResult;

    public final Recive_delt_msg receiver;

    public DeleteThreadMessagesJob(Recive_delt_msg receiver, long[] messageIds, long threadId, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        // The arity 2 passed up matches invoke, which takes two arguments.
        super(2, continuation);
        this.receiver = receiver;
        this.messageIds = messageIds;
        this.threadId = threadId;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteThreadMessagesJob(this.receiver, this.messageIds, this.threadId, this.pendingResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Item, but create ignores it, so only the continuation
        // reaches the new job.
        DeleteThreadMessagesJob job = (DeleteThreadMessagesJob) create((Item) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        long threadId = this.threadId;
        ResultKt.throwOnFailure(obj);
        try {
            ClientFactory clientFactory = this.receiver.handler;
            // An uninitialized handler throws here; it is caught below and logged like a failed
            // send.
            if (clientFactory == null) {
                Preconditions.throwUninitializedPropertyAccessException("handler");
                throw null;
            }
            // The id array is turned into a list and sent with the thread id as one batch.
            clientFactory.send(new MessageBatch(LongArrays.toList(this.messageIds), threadId), new ErrorHandler3(2));
            Log2.logDebug("Successfully deleted messages for thread " + threadId);
        } catch (Exception e) {
            Log2.logErrorWithThrowable(e, "Failed to delete messages for thread " + threadId);
        } finally {
            // Runs whether the send succeeded or threw, so the pending broadcast result is
            // finished in both cases.
            pendingResult.finish();
        }
        return Unit.INSTANCE;
    }
}
