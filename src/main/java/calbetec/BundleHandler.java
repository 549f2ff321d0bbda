package calbetec;

import android.os.Bundle;

/**
 * Receives a {@link Bundle}.
 */
public interface BundleHandler {

    void handleBundle(Bundle data);

}
