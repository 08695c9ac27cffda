/*
 * Binder proxy that adds nothing to AidlProxyBase beyond passing along its constructor arguments.
 */
package unnamed;

import android.os.IBinder;

public final class ClientProxy extends AidlProxyBase {

    public ClientProxy(IBinder remote, String descriptor, byte unused) {
        super(remote, descriptor, unused);
    }
}
