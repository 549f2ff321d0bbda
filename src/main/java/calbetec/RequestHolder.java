package calbetec;

/** Where a media source's events come from: the window index and the request (period) they concern. */
public final class RequestHolder {
    public final int index;
    public final Request request;

    public RequestHolder(int index, Request request) {
        this.index = index;
        this.request = request;
    }
}
