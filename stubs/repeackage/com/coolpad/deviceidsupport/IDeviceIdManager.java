// Stand-in for the Coolpad device-id service interface as repackaged by the MSA OAID library
// (repeackage.com.coolpad.deviceidsupport.IDeviceIdManager), which no registry serves. It is the binder interface of a system service that
// hands out the OAID. The vendor's binder protocol is not known here, so Stub.asInterface hands on only an
// implementation in this process; another binder (a vendor service) is not wrapped and gives null, as on a device
// without the service.
package repeackage.com.coolpad.deviceidsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceIdManager extends IInterface {
    String getOAID(String packageName) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one does not override onTransact, so binder calls from
     * another process never reach getOAID(packageName).
     */
    abstract class Stub extends Binder implements IDeviceIdManager {
        private static final String DESCRIPTOR = "com.coolpad.deviceidsupport.IDeviceIdManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceIdManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceIdManager) {
                return (IDeviceIdManager) local;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
