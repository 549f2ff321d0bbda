package calbetec;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a JSON element tree as JSON text to a JsonWriter's output: arrays (ItemList) with their
 * items, strings quoted and escaped, numbers, booleans and null as literals. Strictness 1
 * (lenient) also lets NaN and the infinities through.
 */
public final class JsonSerializer {

    public static void write(JsonWriter jsonWriter, JsonSerializable element) throws IOException {
        writeValue(jsonWriter, element);
        jsonWriter.out.flush();
    }

    public static void writeValue(JsonWriter jsonWriter, Object value) throws IOException {
        Writer out = jsonWriter.out;
        if (value == null) {
            out.write("null");
        } else if (value instanceof ItemList) {
            out.write('[');
            boolean first = true;
            for (Object item : ((ItemList) value).items) {
                if (!first) {
                    out.write(',');
                }
                first = false;
                writeValue(jsonWriter, item);
            }
            out.write(']');
        } else if (value instanceof String || value instanceof Character) {
            writeString(out, value.toString());
        } else if (value instanceof Boolean) {
            out.write(value.toString());
        } else if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if ((Double.isNaN(number) || Double.isInfinite(number)) && jsonWriter.strictness != 1) {
                throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
            }
            out.write(value.toString());
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass().getName() + " as JSON");
        }
    }

    public static void writeString(Writer out, String text) throws IOException {
        out.write('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    out.write("\\\"");
                    break;
                case '\\':
                    out.write("\\\\");
                    break;
                case '\n':
                    out.write("\\n");
                    break;
                case '\r':
                    out.write("\\r");
                    break;
                case '\t':
                    out.write("\\t");
                    break;
                case '\b':
                    out.write("\\b");
                    break;
                case '\f':
                    out.write("\\f");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
                    break;
            }
        }
        out.write('"');
    }
}
