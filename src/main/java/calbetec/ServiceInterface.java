package calbetec;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The invalidation service shared by the processes of the app: clients register a callback (and get
 * a client id), and broadcast the names of the tables they changed to the other clients.
 */
public interface ServiceInterface extends IInterface {
    String DESCRIPTOR = "calbetec.ServiceInterface";

    int registerCallback(CallbackInterface callback, String description) throws RemoteException;

    void unregisterCallback(CallbackInterface callback, int clientId) throws RemoteException;

    void sendStrings(int clientId, String[] tables) throws RemoteException;

    default void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
        sendStrings(clientId, tables);
    }
}
