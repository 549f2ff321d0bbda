package calbetec;

import java.io.ByteArrayOutputStream;

/**
 * Collects written bytes into a ByteBlock.
 */
public final class ByteBlockOutput extends ByteArrayOutputStream {

    public synchronized ByteBlock toByteBlock() {
        return size() == 0 ? ByteBlock.EMPTY : new ByteBlock(toByteArray());
    }
}
