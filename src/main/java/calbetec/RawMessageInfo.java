package calbetec;

/**
 * What a generated message says about its fields: its default instance, the encoded field info and
 * the objects the info refers to (field names, message classes, map entry defaults).
 */
public class RawMessageInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
