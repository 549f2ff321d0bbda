package calbetec;

/**
 * A conversation screen that can show a message, and a text on its own.
 */
public interface ChatView {
    void showMessage(String tag, String text);

    void showText(String text);
}
