package calbetec;

import java.io.File;

/**
 * An encoder can take a value and write it to a {@link File}.
 */
public interface FileEncoder {

    /**
     * Encodes the given value to the given file, returning true if successful and false otherwise.
     *
     * @param data           The data to encode.
     * @param file           The File to write the data to.
     * @param options The options to apply when encoding.
     */
    boolean encode(Object data, File file, DecodeOptions options);
}
