package calbetec;

/**
 * A test on an item: invoke answers a Boolean.
 */
public interface ItemFilter {
    Object invoke(Object item);
}
