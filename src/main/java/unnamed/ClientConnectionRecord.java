/*
 * Abstract record of a client connection with a session id and extras; subclasses decide how
 * success and a ConnectionResult failure are handled, and unregister detaches the record.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ClientConnectionRecord {
    public final com.google.android.gms.common.internal.a originalClient;
    public final com.google.android.gms.common.internal.a client;
    /**
     * TRUE from construction and set to null by unregister, so null means the record was detached.
     */
    public Boolean registered;
    public boolean released;
    public final int sessionId;
    public final Bundle extras;

    public ClientConnectionRecord(com.google.android.gms.common.internal.a client, int sessionId, Bundle extras) {
        this.originalClient = client;
        this.client = this.originalClient;
        this.registered = Boolean.TRUE;
        this.released = false;

        this.sessionId = sessionId;
        this.extras = extras;
    }

    public abstract void handleFailure(ConnectionResult result);

    public abstract boolean handleSuccess();

    public final void unregister() {
        synchronized (this) {
            this.registered = null;
        }

        // Removal locks on client.k itself, separately from the record's own lock taken above.
        synchronized (this.client.k) {
            this.client.k.remove(this);
        }

    }
}
