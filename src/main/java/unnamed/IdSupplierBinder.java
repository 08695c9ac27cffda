/*
 * Reads a device id string from a bound IBinder and may throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public interface IdSupplierBinder {
    String getDeviceId(IBinder service) throws RemoteException;
}
