/*
 * Abstract task run against an ApiConnection. Subclasses supply execute and the two failure
 * callbacks, and may override the feature and listener hooks.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class RemoteCallTask {
    public final byte type;

    public RemoteCallTask(int type) {
        // The int is narrowed to a byte, keeping only its low 8 bits, so 300 is stored as 44.
        this.type = (byte)type;
    }

    public static Status exceptionToStatus(RemoteException remoteexception) {
        String className = remoteexception.getClass().getSimpleName();
        String message = remoteexception.getLocalizedMessage();
        // The text is the exception's simple class name, a colon and its localized message, such
        // as "DeadObjectException: null" when there is no message. The status code 19 is fixed.
        StringBuilder stringbuilder = (new StringBuilder(className)).append(": ").append(message);
        String text = stringbuilder.toString();
        return new Status(19, text, null, null);
    }

    public boolean canExecute(ApiConnection connection) {
        ListenerRegistration registration = (ListenerRegistration)connection.listeners.get(null);
        return false;
    }

    public abstract void failWithException(Exception exception);

    public abstract void failWithStatus(Status status);

    public abstract void execute(ApiConnection connection) throws DeadObjectException;

    public Feature[] getRequiredFeatures(ApiConnection connection) {
        ListenerRegistration registration = (ListenerRegistration)connection.listeners.get(null);
        return null;
    }

    public void onListenerChanged(ResultTracker tracker, boolean flag) {
    }
}
