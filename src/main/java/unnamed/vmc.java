/*
 * An error callback that keeps the six values passed to its constructor. When sharing.c() is
 * non-null, it calls D, passes to C the result of E built from those stored values, calls p, and
 * then passes each element of adapter.a to adapter.d. The error argument itself is never read.
 */
package unnamed;

import java.util.HashSet;

public final class vmc implements u3c {
   public final wmc a;
   public final String b;
   public final String c;
   public final vde d;
   public final o12 e;
   public final o12 f;

   public vmc(wmc a, String b, String c, vde d, o12 e, o12 f) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
   }

   @Override
   public final void a(w3c error) {
      wmc sharing = this.a;
      // rebuild the pipeline and reset every child, but only while a camera is attached
      if (sharing.c() != null) {
         sharing.D();
         sharing.C(sharing.E(b, this.c, d, e, f));
         sharing.p();
         f1f adapter = sharing.q;
         i2g.e();
         // The loop iterates the HashSet directly, so if adapter.d adds to or removes from
         // adapter.a, the loop throws ConcurrentModificationException.
         for (rde child : (HashSet<rde>) adapter.a) {
            adapter.d(child);
         }
      }
   }
}
