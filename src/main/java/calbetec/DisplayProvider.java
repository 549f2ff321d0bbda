package calbetec;

/**
 * A binding of a screen's graph; get gives its current object.
 */
public interface DisplayProvider extends Provider, Provider2 {
    @Override
    Object get();
}
