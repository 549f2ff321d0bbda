package calbetec;

import android.graphics.Path;

/**
 * A content that gives a path, rebuilt after onValueChanged tells it that one of its values changed.
 */
public interface PathProvider {
    Path getPath();

    void onValueChanged();
}
