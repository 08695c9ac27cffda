/*
 * Wraps a device-id service binder with Stub.asInterface and returns its getOAID result; a null
 * wrapper, as from a null binder, throws ConfigException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.samsung.android.deviceidservice.IDeviceIdService;

public final class SamsungOaidSupplier implements IdSupplierBinder {
	@Override
	public final String getDeviceId(IBinder binder) throws RemoteException {
		IDeviceIdService deviceIdService = IDeviceIdService.Stub.asInterface(binder);
		if (deviceIdService == null) {
			throw new ConfigException("IDeviceIdService is null");
		}
		return deviceIdService.getOAID();
	}
}
