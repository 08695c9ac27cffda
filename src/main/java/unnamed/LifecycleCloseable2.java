/*
 * A Closeable that is also Observable2 and Disposable, with close annotated to run on the
 * ON_DESTROY lifecycle event.
 */
package unnamed;

import java.io.Closeable;

public interface LifecycleCloseable2 extends Closeable, Observable2, Disposable {
   @Override
   @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
   void close();
}
