package calbetec;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Opens a resource by id as data of getDataClass() and closes that data again.
 */
public interface ResourceFileOpener {
    Object openResource(int id, Resources.Theme theme, Resources resources);

    Class getDataClass();

    void close2(Object data) throws IOException;
}
