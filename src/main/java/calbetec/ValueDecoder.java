package calbetec;

// Where serializers read values from (the decoder role a format's reader plays)
public interface ValueDecoder {
    int readInt();

    long readLong();

    // false when the next value is null
    boolean decodeNotNullMark();

    Object decodeSerializableValue(Handler3 serializer);
}
