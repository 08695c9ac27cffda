package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final Mutex queue = new Mutex();
}
