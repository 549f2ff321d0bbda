package calbetec;

/**
 * Presents an input; its callback is told of the input's text changes.
 */
public interface InputPresenter {
    InputCallback getCallback();
}
