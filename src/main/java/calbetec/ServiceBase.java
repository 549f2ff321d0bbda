/*
 * Abstract Service subclass that adds only a zero-valued DEFAULT_FLAGS constant.
 */
package calbetec;

import android.app.Service;

public abstract class ServiceBase extends Service {
    public static final int DEFAULT_FLAGS = 0;
}
