/*
 * Binder proxy whose detectBarcodes writes wrapper and options into the Parcel from g(), passes it
 * to h with 1, and returns the zzu array read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeRemoteProxy extends ogf {
    public final zzu[] detectBarcodes(final l79 wrapper, final zzan options) throws RemoteException {
        final Parcel data = this.g();
        final int ignored = pnf.a;
        data.writeStrongBinder(wrapper);
        // The 1 before the options follows the AIDL convention that marks a non-null parcelable.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        final Parcel reply = this.h(data, 1);
        final zzu[] array = reply.createTypedArray(zzu.CREATOR);
        // The reply is recycled only after the array has been read from it.
        reply.recycle();
        return array;
    }

    public BarcodeRemoteProxy(final IBinder binder, final String descriptor, final byte variant) {
        super(binder, descriptor, variant);
    }
}
