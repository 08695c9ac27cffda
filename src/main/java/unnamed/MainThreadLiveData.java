/*
 * Extends s18 with a postValue that hands values to the main thread. The value is stored under the
 * lock on field a, and the runnable from field j is posted to a Handler on the main looper only by
 * a call that found the stored field equal to s18.k.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadLiveData extends s18 {

   public MainThreadLiveData() {
   }

   public MainThreadLiveData(Object value) {
      super(value);
   }

   public final void postValue(Object value) {
      boolean shouldPost;
      synchronized (this.a) {
         // Calls that find any other value only replace the stored value and post nothing.
         shouldPost = this.f == s18.k;
         this.f = value;
      }
      if (!shouldPost) {
         return;
      }
      kk1 executor = kk1.d();
      xj4 runnable = this.j;
      wj4 delegate = executor.f;
      // lazily create the main-thread handler under the delegate's lock
      if (delegate.h == null) {
         synchronized (delegate.f) {
            if (delegate.h == null) {
               delegate.h = Handler.createAsync(Looper.getMainLooper());
            }
         }
      }
      delegate.h.post(runnable);
   }
}
