package calbetec;

/**
 * What the log uploader needs: the encoder of the request body and the read timeout of a connection, in ms.
 */
public final class TransportConfig {
    public final JsonDataEncoder adapter;
    public final int readTimeout;

    public TransportConfig(JsonDataEncoder adapter, int readTimeout) {
        this.adapter = adapter;
        this.readTimeout = readTimeout;
    }
}
