package calbetec;

/**
 * A handler run with an edit text of the app (its input events reach it through the view).
 */
public interface EditorEvent {
    Object invoke(Object editText);
}
