package calbetec;

import java.io.Reader;

/**
 * Reads JSON text from a reader, for the type adapters.
 */
public class JsonReader {
    public final Reader in;

    public JsonReader(Reader in) {
        this.in = in;
    }
}
