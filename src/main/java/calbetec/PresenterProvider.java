package calbetec;

/**
 * A factory of a screen's presenter.
 */
public interface PresenterProvider extends Provider, Provider2 {
}
