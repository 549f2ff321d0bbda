package calbetec;

/**
 * The parser a message hands out for its type; kind names the message type where one is given
 * (0 IntPairMessage, 10 ItemListMessage, 12 CallerRecord), -1 where the message's own default
 * instance tells.
 */
public class MessageParser implements MarkerInterface {
    public final int kind;

    public MessageParser() {
        this(-1);
    }

    public MessageParser(int kind) {
        this.kind = kind;
    }
}
