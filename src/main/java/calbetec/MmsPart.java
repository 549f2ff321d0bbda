package calbetec;

/**
 * One part (text, picture, video, ...) of an MMS message.
 */
public class MmsPart extends RealmObjectHelper {
    private long id;
    private long messageId;
    private String type;
    private int seq;
    private String name;
    private String text;

    public MmsPart() {
        super();
        setId(0L);
        setMessageId(0L);
        setType("");
        setSeq(0);
        setName(null);
        setText(null);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The messages whose parts list holds this part; only a stored part has them. */
    public Result getPartsList() {
        return null;
    }

    /** Same as getPartsList. */
    public final Result getResult() {
        return getPartsList();
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$id() {
        return getId();
    }

    public final void realmSet$id(long value) {
        setId(value);
    }

    public final long realmGet$messageId() {
        return getMessageId();
    }

    public final void realmSet$messageId(long value) {
        setMessageId(value);
    }

    public final String realmGet$type() {
        return getType();
    }

    public final void realmSet$type(String value) {
        setType(value);
    }

    public final int realmGet$seq() {
        return getSeq();
    }

    public final void realmSet$seq(int value) {
        setSeq(value);
    }

    public final String realmGet$name() {
        return getName();
    }

    public final void realmSet$name(String value) {
        setName(value);
    }

    public final String realmGet$text() {
        return getText();
    }

    public final void realmSet$text(String value) {
        setText(value);
    }
}
