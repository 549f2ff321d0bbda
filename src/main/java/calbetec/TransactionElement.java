package calbetec;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The entry of a coroutine context that tells the blocks running there which transaction they are
 * in, so that nested blocks join it.
 */
public final class TransactionElement extends AbstractCoroutineContextElement {
    public static final KeyType Key = new KeyType();

    public final TransactionHolder transaction;

    public TransactionElement(TransactionHolder transaction) {
        super(Key);
        this.transaction = transaction;
    }

    public static final class KeyType implements CoroutineContext.Key<TransactionElement> {
        KeyType() {
        }
    }
}
