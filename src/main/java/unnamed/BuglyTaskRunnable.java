/*
 * A Runnable whose kind byte picks one of two actions on its r owner. Kind 0 calls r.a(owner,
 * false) and hands any Throwable to al.a instead of letting it escape run. Any other kind compares
 * the clock with r.b(owner) and either reschedules itself or calls owner.a(3, false) then
 * owner.a().
 */
package unnamed;

import com.tencent.bugly.proguard.ak;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.r;

public final class BuglyTaskRunnable implements Runnable {
    public final byte kind;

    public final r owner;

    public BuglyTaskRunnable(r rVar, byte b2) {
        kind = b2;
        owner = rVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b2 = kind;
        r rVar = owner;
        switch (b2) {
            case 0:
                try {
                    r.a(rVar, false);
                    return;
                } catch (Throwable th) {
                    al.a(th);
                    return;
                }
            default:
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis < r.b(rVar)) {
                    // The delay is the remaining time plus 5000 ms, so 10000 ms left gives 15000
                    // ms.
                    ak.a().a(new BuglyTaskRunnable(rVar, (byte) 1), (r.b(rVar) - currentTimeMillis) + 5000L);
                    return;
                } else {
                    rVar.a(3, false);
                    rVar.a();
                    return;
                }
        }
    }
}
