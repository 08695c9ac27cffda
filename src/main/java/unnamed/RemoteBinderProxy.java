/*
 * Forwards a binder, a string and a byte unchanged to the AidlProxyBase constructor and adds no
 * behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AidlProxyBase {
    public RemoteBinderProxy(final IBinder iBinder, final String s, final byte b) {
        super(iBinder, s, b);
    }
}
