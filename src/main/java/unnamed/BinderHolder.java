/*
 * Returns whatever IBinder is currently stored in its public field, possibly null.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderSource {
    public IBinder binder;

    @Override // unnamed.BinderSource
    public final IBinder asBinder() {
        return this.binder;
    }
}
