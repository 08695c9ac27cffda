/*
 * A singleton whose static block nests sve.h over pjf.class seven times, with numbers 1 to 7, and
 * passes the result to sve.x. Its method a always throws whatever vw2.g returns.
 */
package unnamed;

public final class vmf implements a79 {
   public static final vmf a = new vmf();

   static {
      sve.x(sve.h(pjf.class,
            sve.l(sve.h(pjf.class,
            sve.l(sve.h(pjf.class,
            sve.l(sve.h(pjf.class,
            sve.l(sve.h(pjf.class,
            sve.l(sve.h(pjf.class,
            sve.l(sve.h(pjf.class, new ajf(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void a(Object value, Object context) {
      throw vw2.g(value);
   }
}
