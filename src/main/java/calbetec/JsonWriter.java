package calbetec;

import java.io.Writer;

/**
 * Writes JSON text to a writer, for the type adapters; strictness says how strictly the JSON
 * grammar is kept.
 */
public class JsonWriter {
    public final Writer out;
    public int strictness;

    public JsonWriter(Writer out) {
        this.out = out;
    }
}
