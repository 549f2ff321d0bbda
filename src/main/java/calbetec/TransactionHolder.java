package calbetec;

/**
 * A transaction of a database, as the blocks run in it receive it: the database and the function
 * the owner gave for its work.
 */
public final class TransactionHolder {
    public final SuspendFunction2 function;
    public final Database database;

    public TransactionHolder(SuspendFunction2 function, Database database) {
        this.function = function;
        this.database = database;
    }
}
