/*
 * Callback into the holder od5. g forwards a failure to holder.a. h stores the loaded value and
 * builds a jr4 from it. Then, under the owner's write lock, it sets state 1 and moves the queued
 * entries into a local list. It posts that list after the lock is released.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class nd5 extends dmg {
    public final od5 f;

    public nd5(od5 holder) {
        this.f = holder;
    }

    @Override
    public final void g(Throwable th) {
        this.f.a.f(th);
    }

    @Override
    public final void h(cu6 loaded) {
        od5 holder = this.f;
        holder.c = loaded;
        sd5 owner = holder.a;
        // The last argument comes from xd5.a() on SDK 34 and above, otherwise from emg.e().
        holder.b = new jr4(holder.c, owner.g, owner.i, Build.VERSION.SDK_INT >= 34 ? xd5.a() : emg.e());
        sd5 target = holder.a;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) target.a).writeLock().lock();
        try {
            target.c = 1;
            list.addAll(target.b);
            target.b.clear();
        } finally {
            ((ReadWriteLock) target.a).writeLock().unlock();
        }
        // Posting after unlock means the handler never runs while the write lock is held, and
        // entries queued later are not in this batch.
        target.d.post(new qd5(list, target.c, null));
    }
}
