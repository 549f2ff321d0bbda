package calbetec;

/**
 * Says how often a failed load of a kind of data is retried before its error is reported.
 */
public interface LoadErrorPolicy {
    /**
     * How many errors in a row a load of dataType may have before it fails; Integer.MIN_VALUE
     * leaves it to the load's own default.
     */
    int minimumRetryCount(int dataType);
}
