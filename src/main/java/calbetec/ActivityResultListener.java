package calbetec;

/**
 * Receives the result of a screen or system dialog a screen started.
 */
public interface ActivityResultListener {
    void onActivityResult(Object result);
}
