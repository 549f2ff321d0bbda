package calbetec;

/**
 * Holds the animated values of its items and moves them along with its own progress.
 */
public interface ItemsSource {
    void register(CallbackRegistry registry);
}
