/*
 * Runs suspend blocks in a transaction context over a lazily created Database, reusing any
 * transaction already present in the coroutine context.
 */
package calbetec;

public final class LazyCloseableProvider implements Interceptor {

    public final ContextProvider context;
    public final String name;
    public final FunctionReference dependencyFactory;
    public final LazyValue lazyHolder;

    public LazyCloseableProvider(ContextProvider contextProvider, String name, SuspendFunction2 factory) {
        this.context = contextProvider;
        this.name = name;
        this.dependencyFactory = (FunctionReference) factory;
        this.lazyHolder = new LazyValue(new SwitchCallable(this, 14));
    }

    @Override
    public final Object intercept(boolean flag, SuspendFunction2 block, Continuation continuation) {
        TransactionHolder transactionHolder;
        // A transaction already present in the context is reused, so nested calls run inside the
        // outer transaction instead of opening another.
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
        if (transactionElement != null) {
            transactionHolder = transactionElement.transaction;
        } else {
            transactionHolder = null;
        }
        if (transactionHolder != null) {
            return block.invoke(transactionHolder, continuation);
        }
        // The first call that needs a new transaction creates the database through the lazy
        // holder.
        Database receiver = (Database) this.lazyHolder.getValue();
        FunctionReference function = this.dependencyFactory;
        TransactionHolder element = new TransactionHolder((SuspendFunction2) function, receiver);
        // The new holder is placed in the context as a TransactionElement, so calls made inside
        // the block find it through the lookup above.
        return CoroutineBuilders.withContext(new TransactionElement(element), new TransactionBlock(block, element, null), continuation);
    }

    @Override
    public final void close() throws Exception {
        LazyValue lazyVar = this.lazyHolder;
        // Checking isInitialized first keeps close from creating a database only to close it.
        if (lazyVar.isInitialized()) {
            ((Database) lazyVar.getValue()).close();
        }
    }
}
