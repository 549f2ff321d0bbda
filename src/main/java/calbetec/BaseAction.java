package calbetec;

/**
 * An action an icon button performs; when another action takes the button, clearListeners
 * removes what this one set on it.
 */
public abstract class BaseAction {
    public final ButtonHolder holder;

    public BaseAction(ButtonHolder holder) {
        this.holder = holder;
    }

    public abstract void clearListeners();
}
