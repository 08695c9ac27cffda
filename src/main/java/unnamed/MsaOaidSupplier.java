/*
 * Reads the OAID through the MSA binder interface wrapped around the given IBinder. It throws
 * ConfigException instead of returning a value when the interface is missing or the device does
 * not support it. The remote calls may also throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.bun.lib.MsaIdInterface;

public final class MsaOaidSupplier
        implements IdSupplierBinder
{
    @Override
    public final String getDeviceId(IBinder iBinder)
            throws RemoteException
    {
        MsaIdInterface msaIdInterface = MsaIdInterface.Stub.asInterface(iBinder);
        // AIDL's Stub.asInterface returns null when the binder is null, which leads to this
        // branch.
        if (msaIdInterface != null)
        {
            if (msaIdInterface.isSupported())
            {
                return msaIdInterface.getOAID();
            } else {
                throw new ConfigException("");
            }
        } else {
            throw new ConfigException("MsaIdInterface is null");
        }
    }
}
