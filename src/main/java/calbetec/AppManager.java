package calbetec;

/**
 * A component-level manager the graph hands out unchanged.
 */
public interface AppManager {
}
