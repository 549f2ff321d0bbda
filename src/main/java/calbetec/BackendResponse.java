package calbetec;

/**
 * A response of the backend, held by ValueHolder2.
 */
public interface BackendResponse {
}
