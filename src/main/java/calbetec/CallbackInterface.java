package calbetec;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback a process registers with the invalidation service: told the tables that changed
 * in another process.
 */
public interface CallbackInterface extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;
}
