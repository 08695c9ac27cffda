/*
 * Runs one remote API call against a connected client and settles a completion source with the
 * outcome. The constructor refuses method key 2 when the call allows loose feature matching.
 * execute passes the connector's b and the completion source to a consumer reached through two
 * previous links of remoteCall. A RemoteException becomes a Status, a RuntimeException settles the
 * source directly, and a DeadObjectException escapes unchecked. onListenerChanged records the
 * source in the holder's map and attaches a callback to the source's value.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallTask extends RemoteCallTask {
    public final bdd completionSource;
    public final add remoteCall;
    public final SystemUtils listener;

    public ApiCallTask(int methodKey, add remoteCall, bdd taskCompletionSource, SystemUtils listener) {
        super(methodKey);
        this.completionSource = taskCompletionSource;
        this.remoteCall = remoteCall;
        this.listener = listener;
        // Key 2 together with allowLooseMatch is refused: the error is logged and construction
        // aborts with a throw.
        if (methodKey == 2 && remoteCall.allowLooseMatch) {
            Logger3.error("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean canExecute(ugf connector) {
        return this.remoteCall.allowLooseMatch;
    }

    @Override
    public final Feature[] getRequiredFeatures(ugf connector) {
        return this.remoteCall.features;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Throws NullPointerException when listener is null, before the source is settled.
        this.listener.getClass();
        // A non-null status.c selects StatusException; otherwise StatusExceptionParent wraps the
        // status.
        this.completionSource.a(status.c != null ? new StatusException(status) : new StatusExceptionParent(status));
    }

    @Override
    public final void failWithException(Exception e) {
        this.completionSource.a(e);
    }

    @Override
    public final void execute(ugf connector) {
        bdd taskCompletionSource = this.completionSource;
        try {
            add addVar = this.remoteCall;
            je1 je1Var = connector.b;
            ((PairConsumer) ((add) addVar.previous).previous).accept(je1Var, taskCompletionSource);
        } catch (DeadObjectException e) {
            // passed on to the caller as is, without being declared
            throw ApiCallTask.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException e2) {
            // The remote failure is turned into a Status, so it reaches the source through the
            // same path as failWithStatus.
            failWithStatus(RemoteCallTask.exceptionToStatus(e2));
        } catch (RuntimeException e3) {
            // Runtime errors from the call settle the source with the exception itself, not
            // wrapped in a Status.
            taskCompletionSource.a(e3);
        }
    }

    @Override
    public final void onListenerChanged(ncf holder, boolean listenerKeyRegistered) {
        Map map = (Map) holder.b;
        bdd taskCompletionSource = this.completionSource;
        // Keyed by completion source, so a second call for the same source overwrites its
        // registration flag.
        map.put(taskCompletionSource, Boolean.valueOf(listenerKeyRegistered));
        OptionalValue optionalValue = taskCompletionSource.a;
        TypeRegistry2 behavior = new TypeRegistry2(holder, taskCompletionSource);
        optionalValue.getClass();
        oc7 executor = Executors2.executor;
        ExecutorCallback callback = new ExecutorCallback(executor, behavior);
        optionalValue.b.A(callback);
        optionalValue.m();
    }

    /**
     * T erases to Throwable, so the original exception is thrown unchanged; the RuntimeException
     * return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
