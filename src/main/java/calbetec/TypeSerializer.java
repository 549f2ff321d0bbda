package calbetec;

// Writes and reads values of one type through an encoder and a decoder
public interface TypeSerializer {
    void serialize(Encoder encoder, Object value);

    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();
}
