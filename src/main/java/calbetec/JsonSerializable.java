/*
 * Renders a subclass as JSON text in toString, writing with strictness 1 into a StringWriter; an
 * IOException is rethrown as AssertionError.
 */
package calbetec;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonSerializable {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.strictness = 1;
            TypeAdapters.JSON_ELEMENT.getClass();
            JsonSerializer.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
