/*
 * Client-side Binder proxy with four calls. Each call marshals its arguments into a parcel from
 * obtainParcel, runs one transaction through transactForResult and reads back a single strong
 * binder as a RemoteInstance. The calls differ only in transaction code (2, 8, 4 and 7) and in
 * their trailing arguments, so the write order in each must match what the receiving side reads
 * for that code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteFactoryProxy extends AidlProxyBase {
    public final RemoteInstance createInstance(RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeStrongInterface(obtainParcel, wrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        Parcel parcelTransactForResult = transactForResult(obtainParcel, 2);
        RemoteInstance remoteInstance = RemoteObjectWrapper.asRemoteInstance(parcelTransactForResult.readStrongBinder());
        // The binder is read before the reply is recycled; reading it afterwards would touch a
        // parcel already handed back to the pool.
        parcelTransactForResult.recycle();
        return remoteInstance;
    }

    public final RemoteInstance createInstanceWithOptions(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper options) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeStrongInterface(obtainParcel, wrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        // The options object is appended after the int; apart from the transaction code, this is
        // the only layout difference from createInstance.
        ParcelWriter.writeStrongInterface(obtainParcel, options);
        Parcel parcelTransactForResult = transactForResult(obtainParcel, 8);
        RemoteInstance remoteInstance = RemoteObjectWrapper.asRemoteInstance(parcelTransactForResult.readStrongBinder());
        parcelTransactForResult.recycle();
        return remoteInstance;
    }

    public final RemoteInstance createAdapter(RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeStrongInterface(obtainParcel, wrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        Parcel parcelTransactForResult = transactForResult(obtainParcel, 4);
        RemoteInstance remoteInstance = RemoteObjectWrapper.asRemoteInstance(parcelTransactForResult.readStrongBinder());
        parcelTransactForResult.recycle();
        return remoteInstance;
    }

    public final RemoteInstance createWithFlag(RemoteObjectWrapper wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeStrongInterface(obtainParcel, wrapper);
        obtainParcel.writeString(str);
        // The flag is written as int 1 or 0, followed by the long, and the reader must decode them
        // in that same order.
        obtainParcel.writeInt(z ? 1 : 0);
        obtainParcel.writeLong(j);
        Parcel parcelTransactForResult = transactForResult(obtainParcel, 7);
        RemoteInstance remoteInstance = RemoteObjectWrapper.asRemoteInstance(parcelTransactForResult.readStrongBinder());
        parcelTransactForResult.recycle();
        return remoteInstance;
    }

    public RemoteFactoryProxy(IBinder iBinder, String str, byte b) {
        // All three arguments go unchanged to AidlProxyBase.
        super(iBinder, str, b);
    }
}
