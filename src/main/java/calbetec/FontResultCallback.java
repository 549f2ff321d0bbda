package calbetec;

/**
 * Receives the outcome of a downloadable font request.
 */
public interface FontResultCallback {
    void onResult(TypefaceLoadResult result);
}
