package calbetec;

/**
 * Builder of ValueMessage, made from its default instance.
 */
public final class ValueMessageBuilder extends GeneratedBuilder {
    public ValueMessageBuilder(ValueMessage defaultInstance) {
        super(defaultInstance);
    }
}
