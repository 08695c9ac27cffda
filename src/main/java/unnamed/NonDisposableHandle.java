/*
 * Shared do-nothing handle for both interfaces: dispose has no effect, onChildCancelled always
 * answers false, getParent reports no parent, and toString gives a fixed name.
 */
package unnamed;

public final class NonDisposableHandle implements Cancelable, CancellationLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean onChildCancelled(Throwable th) {
        return false;
    }

    @Override
    public final ExceptionFilterContext getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
