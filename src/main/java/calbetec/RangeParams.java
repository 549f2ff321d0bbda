package calbetec;

/**
 * Params of marking a sent message failed: the message id and the result code of the send.
 */
public final class RangeParams {
    public final long id;
    public final int resultCode;

    public RangeParams(long id, int resultCode) {
        this.id = id;
        this.resultCode = resultCode;
    }
}
