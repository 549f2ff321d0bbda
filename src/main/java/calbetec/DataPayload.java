package calbetec;

/**
 * A value handed on with the data it carries (ConsentErrorCallback's consumer role reads data).
 */
public class DataPayload {
    public final Object data;

    public DataPayload(Object data) {
        this.data = data;
    }
}
