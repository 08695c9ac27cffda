/*
 * Reads an OAID string from a bound service's IBinder through the IdsSupplier interface, and
 * throws ConfigException when the binder yields no interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.android.creator.IdsSupplier;

public final class OaidBinderReader implements IdSupplierBinder {
   @Override
   public final String getDeviceId(IBinder binder) throws RemoteException {
      IdsSupplier supplier = IdsSupplier.Stub.asInterface(binder);
      if (supplier == null) {
         throw new ConfigException("IdsSupplier is null");
      } else {
         return supplier.getOAID();
      }
   }
}
