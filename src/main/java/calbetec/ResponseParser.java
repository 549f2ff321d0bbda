package calbetec;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the backend's JSON reply, of which only the wait before the next request is kept.
 */
public final class ResponseParser {
    public final long waitMillis;

    public ResponseParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static ResponseParser parse(Reader in) throws IOException {
        JsonReader reader = new JsonReader(in);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (!reader.nextName().equals("nextRequestWaitMillis")) {
                    reader.skipValue();
                } else if (reader.peek() == JsonToken.STRING) {
                    return new ResponseParser(Long.parseLong(reader.nextString()));
                } else {
                    return new ResponseParser(reader.nextLong());
                }
            }
            throw new IOException("Response is missing nextRequestWaitMillis");
        } finally {
            reader.close();
        }
    }
}
