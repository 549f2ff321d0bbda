package calbetec;

/**
 * Receives the answer (an ActivityResult) of a screen started for a result.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
