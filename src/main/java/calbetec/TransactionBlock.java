package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A block run in a transaction: the block gets the transaction, and the database's transaction is
 * begun before it and ended after it, committed only when it completes without failure.
 */
public final class TransactionBlock implements Function2<CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> {
    public final SuspendFunction2 block;
    public final TransactionHolder transaction;

    public TransactionBlock(SuspendFunction2 block, TransactionHolder transaction, Continuation completion) {
        this.block = block;
        this.transaction = transaction;
    }

    @Override
    public Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<Object> continuation) {
        Database database = transaction.database;
        database.beginTransaction();
        Object result;
        try {
            result = block.invoke(transaction, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                // The block finished after suspending: the transaction ends with it.
                @Override
                public void resumeWith(Object outcome) {
                    end(database, outcome);
                    continuation.resumeWith(outcome);
                }
            });
        } catch (Throwable e) {
            database.endTransaction();
            throw e;
        }
        if (result != CoroutineState.COROUTINE_SUSPENDED) {
            end(database, result);
        }
        return result;
    }

    static void end(Database database, Object outcome) {
        try {
            ResultKt.throwOnFailure(outcome);
            database.setTransactionSuccessful();
        } catch (Throwable failed) {
            // not committed
        } finally {
            database.endTransaction();
        }
    }
}
