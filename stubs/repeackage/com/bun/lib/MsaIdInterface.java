// Stand-in for the MSA (Mobile Security Alliance) device-id service interface as repackaged by the MSA OAID library
// (repeackage.com.bun.lib.MsaIdInterface), which no registry serves. It is the binder interface of a system service that
// hands out the OAID. The vendor's binder protocol is not known here, so Stub.asInterface hands on only an
// implementation in this process; another binder (a vendor service) is not wrapped and gives null, as on a device
// without the service.
package repeackage.com.bun.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    boolean isSupported() throws RemoteException;

    String getOAID() throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one does not override onTransact, so binder calls from
     * another process never reach isSupported or getOAID.
     */
    abstract class Stub extends Binder implements MsaIdInterface {
        private static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MsaIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MsaIdInterface) {
                return (MsaIdInterface) local;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
