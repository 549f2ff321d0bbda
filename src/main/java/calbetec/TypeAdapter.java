package calbetec;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Converts values of one type from and to JSON.
 */
public abstract class TypeAdapter {
    public abstract Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonReadException;

    public abstract void write(JsonWriter writer, Object value);
}
