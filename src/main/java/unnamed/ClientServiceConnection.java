/*
 * Connects Android service binding callbacks to a client object by posting messages to the
 * client's handler e. For a non-null binder it stores a ServiceBrokerProxy in h while holding lock
 * g, then posts message 7 with this connection's index and a PostConnectCallback. For a null
 * binder it posts message 5 when m is 3 and message 4 otherwise. A disconnect clears h under g and
 * posts message 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ClientServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.a client;
    /**
     * Sent as arg1 of messages 7 and 6; the null-binder message sends v.get() as arg1 instead.
     */
    public final int connectionIndex;

    public ClientServiceConnection(com.google.android.gms.common.internal.a client, int connectionIndex) {
        this.client = client;
        this.connectionIndex = connectionIndex;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        com.google.android.gms.common.internal.a client = this.client;
        if (iBinder == null) {
            byte state;
            // m is read while holding f, and the lock is released before any message is sent.
            synchronized (client.f) {
                state = client.m;
            }
            int what;
            // State 3 also sets t to true; both messages carry v.get() as arg1 and 16 as arg2.
            if (state == 3) {
                client.t = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.e;
            handler.sendMessage(handler.obtainMessage(what, client.v.get(), 16));
            return;
        }
        synchronized (client.g) {
            com.google.android.gms.common.internal.a lockedClient = this.client;
            // A binder in the same process can return its own interface object; that object is
            // reused only when it is already a ServiceBrokerProxy, otherwise the raw binder is
            // wrapped.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            lockedClient.h = localInterface != null && localInterface instanceof ServiceBrokerProxy
                    ? (ServiceBrokerProxy) localInterface
                    : new ServiceBrokerProxy(iBinder);
        }
        com.google.android.gms.common.internal.a connectedClient = this.client;
        int index = connectionIndex;
        PostConnectCallback callback = new PostConnectCallback(connectedClient, 0);
        Handler handler = connectedClient.e;
        handler.sendMessage(handler.obtainMessage(7, index, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        com.google.android.gms.common.internal.a client;
        // Uses the same lock g as the write in onServiceConnected, so clearing h and setting it
        // never interleave.
        synchronized (this.client.g) {
            client = this.client;
            client.h = null;
        }
        int index = connectionIndex;
        Handler handler = client.e;
        handler.sendMessage(handler.obtainMessage(6, index, 1));
    }
}
