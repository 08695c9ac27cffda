// Stand-in for the ASUS device-id service interface as repackaged by the MSA OAID library
// (repeackage.com.asus.msa.SupplementaryDID.IDidAidlInterface), which no registry serves. It is the binder interface of a system service that
// hands out the OAID. The vendor's binder protocol is not known here, so Stub.asInterface hands on only an
// implementation in this process; another binder (a vendor service) is not wrapped and gives null, as on a device
// without the service.
package repeackage.com.asus.msa.SupplementaryDID;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDidAidlInterface extends IInterface {
    boolean isSupport() throws RemoteException;

    String getOAID() throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one does not override onTransact, so binder calls from
     * another process never reach isSupport or getOAID.
     */
    abstract class Stub extends Binder implements IDidAidlInterface {
        private static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDidAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDidAidlInterface) {
                return (IDidAidlInterface) local;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
