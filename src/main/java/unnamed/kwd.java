/*
 * Gives each thread its own zi2 instance, created for that thread on its first call to a().
 */
package unnamed;

public abstract class kwd {
   public static final ThreadLocal a = new ThreadLocal<>();

   public static mk5 a() {
      ThreadLocal loops = kwd.a;
      mk5 loop = (mk5) loops.get();
      if (loop == null) {
         loop = new zi2(Thread.currentThread());
         loops.set(loop);
      }

      return loop;
   }
}
