/*
 * Holds an AtomicSlot and forwards release calls to its notifier; releaseIfReady forwards only
 * when the slot's reference is non-null.
 */
package unnamed;

public final class DeferredReleaser implements CancelHandle {
  public final AtomicSlot source;

  public DeferredReleaser(AtomicSlot source) {
    this.source = source;
  }

  public final void releaseSource() {
    source.notifier.release();
  }

  public final void releaseIfReady() {
    if (source.reference.get() != null) {
      source.notifier.releaseReady();
    }
  }
}
