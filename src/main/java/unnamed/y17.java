/*
 * Surface-backed source whose listener is registered together with an Executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface y17 {
   w17 b();

   int c();

   void close();

   void f();

   int g();

   Surface getSurface();

   int h();

   void i(x17 listener, Executor executor);

   int j();

   w17 k();
}
