/*
 * Binder endpoint that passes each incoming result call to the wrapped ResultReceiver. onTransact
 * enforces the iy6.k interface token for codes 1 to 16777215 and answers INTERFACE_TRANSACTION
 * with that token. For code 1 it reads an int and an optional Bundle and then calls b. Other codes
 * go to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class yab extends Binder implements iy6 {

    public final ResultReceiver a;
    public static final int b;

    static {
        b = 0;
    }

    public yab(ResultReceiver resultReceiver) {
        super();
        this.a = resultReceiver;
        this.attachInterface(this, iy6.k);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void b(int resultCode, Bundle resultData) {
        this.a.a(resultCode, resultData);
    }

    @Override
    public boolean onTransact(int param1, Parcel data, Parcel reply, int flags) throws RemoteException {
        final String descriptor = iy6.k;
        // 16777216 is one past IBinder.LAST_CALL_TRANSACTION (0x00ffffff), so only call codes are
        // checked; INTERFACE_TRANSACTION lies above that range and skips the check.
        if (1 <= param1 && param1 < 16777216) {
            data.enforceInterface(descriptor);
        }
        if (param1 == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        if (param1 != 1) {
            return super.onTransact(param1, data, reply, flags);
        }
        final int resultCode = data.readInt();
        final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading int of 0 means no Bundle follows, so resultData is null; any other value makes
        // the Bundle be read from the following bytes.
        final Bundle resultData = (data.readInt() != 0) ? (Bundle) creator.createFromParcel(data) : null;
        this.b(resultCode, resultData);
        return true;
    }
}
