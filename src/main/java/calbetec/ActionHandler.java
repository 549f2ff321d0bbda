/*
 * Base for action handlers that carry a fixed group and order and handle an ActionContext.
 */
package calbetec;

public abstract class ActionHandler {
    public final int group;
    public final int order;

    public ActionHandler(int group, int order) {
        this.group = group;
        this.order = order;
    }

    public abstract void handleAction(ActionContext action);
}
