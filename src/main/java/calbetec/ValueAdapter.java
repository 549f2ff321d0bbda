package calbetec;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Reads one kind of value from JSON and writes it back.
 */
public abstract class ValueAdapter {
    public abstract Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonFormatException;

    public abstract void write(JsonOutput writer, Object value);
}
