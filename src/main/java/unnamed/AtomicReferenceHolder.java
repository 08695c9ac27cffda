/*
 * Wraps a single AtomicReference that starts out null; the constructor's mode byte selects a
 * branch, but every branch builds the same empty reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder {
    public final AtomicReference value;

    public AtomicReferenceHolder(byte mode) {
        switch (mode) {
            case 1:
                value = new AtomicReference<>(null);
                return;
            default:
                value = new AtomicReference<>(null);
                return;
        }
    }
}
