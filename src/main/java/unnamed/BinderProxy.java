/*
 * A binder-backed RemoteInterface whose behaviour comes entirely from BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BaseBinderProxy implements RemoteInterface {
   public BinderProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
