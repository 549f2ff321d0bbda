package calbetec;

// The colour picker of one conversation, as the conversation info screen opens it
public final class DetailScreen extends ThemePickerController {
    public DetailScreen(long threadId) {
        super(threadId);
    }

    public DetailScreen() {
        super(0L);
    }
}
