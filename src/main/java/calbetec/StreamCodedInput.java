package calbetec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A CodedInputBase over everything an input stream holds, read when it is made.
 */
public final class StreamCodedInput extends CodedInputBase {

    public StreamCodedInput(InputStream input) throws IOException {
        super(readAll(input));
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try {
            for (int n; (n = input.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
        } catch (ProtoParseException e) {
            e.thrownFromInputStream = true;
            throw e;
        }
        return out.toByteArray();
    }
}
