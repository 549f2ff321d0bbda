package calbetec;

/**
 * The context an ActionHandler is given when it handles an action.
 */
public interface ActionContext {
}
