package calbetec;

/** A message's title and body, sent on a StateMachine's channel. */
public final class ChannelMessage {
    public final String title;
    public final String body;

    public ChannelMessage(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
