package calbetec;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Byte buffer helpers. BUFFER_REF holds a scratch array that may be reused between copies.
 */
public final class BufferUtils {
    public static final AtomicReference BUFFER_REF = new AtomicReference();

    private BufferUtils() {
    }

    /**
     * Writes the whole buffer (from position 0 to its limit) to the file, replacing its content.
     */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer source = buffer.duplicate();
        source.position(0);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            FileChannel channel = out.getChannel();
            channel.truncate(0);
            while (source.hasRemaining()) {
                channel.write(source);
            }
            channel.force(false);
        }
    }
}
