package calbetec;

/** Listener of a media source's load events, for the window index and request they concern. */
public interface RequestHandler {
    void sendRequest(int index, Request request, Consumer2 loadInfo, Handler2 loadData);

    void sendRequestRetry(int index, Request request, Consumer2 loadInfo, Handler2 loadData);

    void sendRequestDefault(int index, Request request, Consumer2 loadInfo, Handler2 loadData);
}
