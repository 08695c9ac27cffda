/*
 * Binder interface for sending an int code with a Bundle. DESCRIPTOR replaces each '$' with '.',
 * giving "android.support.v4.os.IResultReceiver".
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface
{
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
    
    void send(final int p0, final Bundle p1) throws RemoteException;
}
