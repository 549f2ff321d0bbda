package calbetec;

/**
 * Base of the custom view types; CustomView adds nothing to it.
 */
public abstract class BaseView {
}
