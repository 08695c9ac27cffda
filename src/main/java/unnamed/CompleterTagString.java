/*
 * Describes a pending future by the tag of its completer, reached through a weak reference that
 * may already be cleared, in which case a fixed warning is returned instead.
 */
package unnamed;

public final class CompleterTagString extends AtomicNode {
    public final WeakFutureProxy completerRef;

    public CompleterTagString(WeakFutureProxy weakFutureProxy) {
        this.completerRef = weakFutureProxy;
    }

    @Override
    public final String pendingToString() {
        FutureCallback futureCallback = (FutureCallback) this.completerRef.ownerRef.get();
        if (futureCallback == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + futureCallback.tag + "]";
    }
}
