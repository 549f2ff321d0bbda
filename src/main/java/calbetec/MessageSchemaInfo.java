package calbetec;

/**
 * RawMessageInfo under the name some messages use.
 */
public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
