/*
 * Sends events across a binder as a client proxy. sendEvent packs its arguments into a parcel,
 * makes a blocking transaction with code 1, and reads the result back into the caller's array. The
 * remote field must be set before the first call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventListenerProxy implements IInterface {
    public IBinder remote;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    public void sendEvent(byte[] bytes, int offset, int length, String name, String params) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.baidu.speech.aidl.EventListener");
            data.writeString(name);
            data.writeString(params);
            data.writeByteArray(bytes);
            data.writeInt(offset);
            data.writeInt(length);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            // Copies the reply's byte array into the caller's array, which Parcel requires to be
            // the same length as the array written back.
            reply.readByteArray(bytes);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
