/*
 * Callback taking two values to write, allowed to throw IOException.
 */
package calbetec;

import java.io.IOException;

public interface IoBiConsumer {
    void write(Object first, Object second) throws IOException;
}
