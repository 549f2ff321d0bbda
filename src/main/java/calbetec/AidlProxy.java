/*
 * Client-side Binder proxy for ServiceInterface: each method writes the interface token and its
 * arguments into a pooled Parcel, sends them through the remote IBinder under a fixed transaction
 * code, and recycles every parcel in a finally block. The remote field must be set before any
 * call.
 */
package calbetec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AidlProxy implements ServiceInterface{

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override public void sendStrings(int in,String[] str)
            throws RemoteException{
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            _data.writeInt(in);
            _data.writeStringArray(str);
            // Code 3 is sent one-way, so no reply parcel is passed and the call returns without
            // waiting for the service.
            remote.transact(3, _data,null, IBinder.FLAG_ONEWAY);
        }finally{
            _data.recycle();
        }
    }
    // register callback method wrapper
    @Override
    public int registerCallback(CallbackInterface cb, String description)
            throws RemoteException {

        int _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            _data.writeStrongInterface(cb);
            _data.writeString(description);
            remote.transact(1, _data,_reply, 0);
            // Rethrows any exception the service wrote into the reply before the int result is
            // read.
            _reply.readException();
            _result = _reply.readInt();
        }finally{
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
    //unregister callback method wrapper
    @Override public void unregisterCallback(CallbackInterface cb,int id)
            throws RemoteException{
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            _data.writeStrongInterface(cb);
            _data.writeInt(id);
            // Although nothing is returned, the call still waits for a reply so remote exceptions
            // surface here.
            remote.transact(2, _data,_reply,0);
            _reply.readException();
        }finally{
            _reply.recycle();
            _data.recycle();
        }
    }
}
