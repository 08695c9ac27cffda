/*
 * Pairs an atomic reference, initially null, with an unlocked coroutine Mutex, both created along
 * with the holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class AtomicHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final Mutex queue = MutexKt.Mutex(false);
}
