/*
 * Gets an OAID from a bound AIDL service. The binder is wrapped as IDidAidlInterface, the service
 * is checked for support, and then it is queried. A null interface or an unsupported service
 * raises ConfigException, so no value is returned in those cases.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.asus.msa.SupplementaryDID.IDidAidlInterface;

public final class AsusOaidSupplier implements IdSupplierBinder {
   @Override
   public final String getDeviceId(IBinder binder) throws RemoteException {
      IDidAidlInterface interf = IDidAidlInterface.Stub.asInterface(binder);
      if (interf == null) {
         throw new ConfigException("IDidAidlInterface is null");
      } else if (!interf.isSupport()) {
         throw new ConfigException("IDidAidlInterface#isSupport return false");
      } else {
         return interf.getOAID();
      }
   }
}
