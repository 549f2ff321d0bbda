package calbetec;

/** A DRM session a sample queue holds; released with the dispatcher of its events. */
public interface DrmSessionHandle {
    void release(QueryResult eventDispatcher);
}
