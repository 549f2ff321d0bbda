package calbetec;

/**
 * Told before and after the text of an input changes.
 */
public interface InputCallback {
    void beforeChange();

    void afterChange();
}
