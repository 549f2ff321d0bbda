// Stand-in for Apache HttpClient's ByteArrayEntity (the legacy Apache HTTP classes are not in the Android jar used
// here): an HTTP body held in a byte array.
package org.apache.http.entity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteArrayEntity {
    protected final byte[] content;

    public ByteArrayEntity(byte[] content) {
        if (content == null) {
            throw new IllegalArgumentException("Source byte array may not be null");
        }
        this.content = content;
    }

    public boolean isRepeatable() {
        return true;
    }

    public long getContentLength() {
        return content.length;
    }

    public InputStream getContent() {
        return new ByteArrayInputStream(content);
    }

    public void writeTo(OutputStream outstream) throws IOException {
        if (outstream == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        outstream.write(content);
        outstream.flush();
    }

    public boolean isStreaming() {
        return false;
    }
}
