/*
 * Reads the device's OAID through a bound device-id service. getDeviceId wraps the service binder
 * as IDeviceIdManager and asks it for the OAID under this app's package name, taken from holder's
 * context. It throws ConfigException when asInterface yields null.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.coolpad.deviceidsupport.IDeviceIdManager;

public final class CoolpadIdSupplier implements IdSupplierBinder {
    public final ContextHolder holder;

    public CoolpadIdSupplier(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final String getDeviceId(IBinder iBinder) throws RemoteException {
        IDeviceIdManager asInterface = IDeviceIdManager.Stub.asInterface(iBinder);
        if (asInterface != null) {
            return asInterface.getOAID(this.holder.context.getPackageName());
        }
        throw new ConfigException("IDeviceIdManager is null");
    }
}
