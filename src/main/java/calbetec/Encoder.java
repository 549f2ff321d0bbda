package calbetec;

// Where serializers write values to (the encoder role a format's writer plays)
public interface Encoder {
    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeSerializableValue(Handler3 serializer, Object value);
}
