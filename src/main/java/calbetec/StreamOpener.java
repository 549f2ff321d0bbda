package calbetec;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as data of getDataClass() and closes that data again.
 */
public interface StreamOpener {
    Class getDataClass();

    Object open(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;
}
