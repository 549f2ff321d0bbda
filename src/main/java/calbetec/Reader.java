package calbetec;

import android.os.Bundle;

/**
 * Rebuilds a value from the Bundle it was written to.
 */
public interface Reader {
    ThemeLayout fromBundle(Bundle bundle);
}
