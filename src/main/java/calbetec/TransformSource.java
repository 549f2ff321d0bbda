package calbetec;

/**
 * What a flow's values are worked out from (a database, say): perform runs a block against it,
 * read only or not, in a transaction or not, and answers the block's result.
 */
public interface TransformSource {
    Object perform(boolean readOnly, boolean inTransaction, FunctionOneArg block);
}
