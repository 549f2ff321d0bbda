package calbetec;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes objects as JSON through the encoders registered for their classes, which write their fields and values back into it.
 */
public final class JsonStreamWriter2 implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonStreamWriter2(Writer out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final void writeBatch(LogRequestBatch batch) throws IOException {
        write(batch);
    }

    public final void finish() throws IOException {
        this.writer.flush();
    }

    private void write(Object value) throws IOException {
        if (value == null) {
            this.writer.nullValue();
            return;
        }
        if (value instanceof Number) {
            this.writer.value((Number) value);
            return;
        }
        ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        if (encoder != null) {
            this.writer.beginObject();
            encoder.encode(value, this);
            this.writer.endObject();
            return;
        }
        encoder = (ObjectEncoder) this.valueEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, this);
        } else if (value instanceof Collection) {
            this.writer.beginArray();
            for (Object item : (Collection) value) {
                write(item);
            }
            this.writer.endArray();
        } else if (value instanceof Enum) {
            this.writer.value(((Enum) value).name());
        } else {
            this.fallbackEncoder.encode(value, this);
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        if (value != null || !this.ignoreNullValues) {
            this.writer.name(field.name);
            write(value);
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        this.writer.name(field.name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        this.writer.name(field.name).value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        this.writer.value(value);
        return this;
    }
}
