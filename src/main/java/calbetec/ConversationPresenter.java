package calbetec;

/**
 * Presents texts on a conversation view.
 */
public class ConversationPresenter {
    public static final String TAG = "ConversationPresenter";

    public void showText(ChatView view, String text) {
        view.showText(text);
    }
}
