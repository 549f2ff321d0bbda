/*
 * Wraps a ValueAdapter so nulls are handled before it is reached. A peeked token 9 is consumed
 * with nextNull and read as null, and writing null emits writeNull. All other input passes to
 * delegate.
 */
package calbetec;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public NullSafeTypeAdapter(ValueAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override // calbetec.ValueAdapter
    public final Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonFormatException {
        // Peeking leaves the token in place, so the delegate still sees it whenever it is not 9.
        if (reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override // calbetec.ValueAdapter
    public final void write(JsonOutput writer, Object obj) {
        if (obj == null) {
            writer.writeNull();
        } else {
            this.delegate.write(writer, obj);
        }
    }

    @Override // calbetec.ValueAdapter
    public final String toString() {
        return "NullSafeTypeAdapter[" + String.valueOf(this.delegate) + "]";
    }
}
