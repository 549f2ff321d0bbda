package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads JSON text from a reader, for the type adapters; peek tells the next token, reading none.
 */
public class JsonReader {
    public final Reader in;
    private int peeked = -2;

    public JsonReader(Reader in) {
        this.in = in;
    }

    public Token peek() {
        int c = nextNonSpace();
        switch (c) {
            case -1: return Token.END_DOCUMENT;
            case '[': return Token.BEGIN_ARRAY;
            case ']': return Token.END_ARRAY;
            case '{': return Token.BEGIN_OBJECT;
            case '}': return Token.END_OBJECT;
            case '"': return Token.STRING;
            case 't':
            case 'f': return Token.BOOLEAN;
            case 'n': return Token.NULL;
            default: return Token.NUMBER;
        }
    }

    public void nextNull() {
        if (peek() != Token.NULL) {
            throw new IllegalStateException("Expected null but was " + peek() + " at path " + getPath());
        }
        this.peeked = -2;
        for (char expected : "ull".toCharArray()) {
            if (read() != expected) {
                throw new IllegalStateException("Malformed null at path " + getPath());
            }
        }
    }

    // Only top-level values are read here, so the path is the document root.
    public String getPath() {
        return "$";
    }

    private int nextNonSpace() {
        while (this.peeked == -2 || Character.isWhitespace(this.peeked)) {
            this.peeked = read();
        }
        return this.peeked;
    }

    private int read() {
        try {
            return this.in.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
