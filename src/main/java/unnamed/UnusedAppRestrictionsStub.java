/*
 * Binder stub that handles one call. Code 1 reads a callback binder and, when one is present,
 * calls the wrapped service. Attaching the descriptor in the constructor lets callers in the same
 * process get this object back from queryLocalInterface instead of a proxy. The interface query
 * code is answered with the descriptor, and other codes go to the Binder superclass.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsStub extends Binder implements RestrictionsServiceApi {
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        super();
        this.service = service;
        attachInterface(this, RestrictionsServiceApi.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        RemoteAppRestrictions remoteAppRestrictions;
        String interfaceDescriptor = RestrictionsServiceApi.DESCRIPTOR;
        // Codes 1 to 16777215 are the user call range. For those, the caller's interface token is
        // checked first, and enforceInterface throws SecurityException on a mismatch.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(interfaceDescriptor);
        }
        // INTERFACE_TRANSACTION
        if (i == 1598968902) {
            parcel2.writeString(interfaceDescriptor);
            return true;
        }
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        IBinder strongBinder = parcel.readStrongBinder();
        if (strongBinder == null) {
            remoteAppRestrictions = null;
        } else {
            // A binder from this process yields its own RemoteAppRestrictions object directly. A
            // binder from another process, or of another type, is wrapped in a BinderHolder that
            // keeps the raw binder.
            IInterface localInterface = strongBinder.queryLocalInterface(RemoteAppRestrictions.DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof RemoteAppRestrictions)) {
                BinderHolder binderHolder = new BinderHolder();
                binderHolder.binder = strongBinder;
                remoteAppRestrictions = binderHolder;
            } else {
                remoteAppRestrictions = (RemoteAppRestrictions) localInterface;
            }
        }
        // A null binder ends the transaction with true, without calling the service.
        if (remoteAppRestrictions == null) {
            return true;
        }
        this.service.a();
        return true;
    }
}
