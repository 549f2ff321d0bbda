package calbetec;

import java.io.Serializable;

// Writes a posted value as a JSON string through its encoder when run
public final class SerializableTask implements Runnable {
    public final NativeHolder encoder;
    public final int index;
    public final int kind;
    public final Serializable value;

    public SerializableTask(NativeHolder encoder, int index, int kind, Serializable value) {
        this.encoder = encoder;
        this.index = index;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        encoder.encodeString(String.valueOf(value));
    }
}
