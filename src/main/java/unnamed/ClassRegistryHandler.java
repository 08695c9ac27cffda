/*
 * Singleton a79 handler. Its static block nests sve.h and sve.l calls around pjf.class: it starts
 * from new ajf(1), adds the counts 2 through 7 in turn, and hands the outermost result to sve.x.
 * Its a method never completes normally.
 */
package unnamed;

public final class ClassRegistryHandler implements a79 {
   public static final ClassRegistryHandler INSTANCE = new ClassRegistryHandler();

   static {
      Class<pjf> type1 = pjf.class;
      Class<pjf> type2 = pjf.class;
      Class<pjf> type3 = pjf.class;
      Class<pjf> type4 = pjf.class;
      Class<pjf> type5 = pjf.class;
      Class<pjf> type6 = pjf.class;
      sve.x(sve.h(pjf.class,
            sve.l(sve.h(type6,
            sve.l(sve.h(type5,
            sve.l(sve.h(type4, sve.l(sve.h(type3, sve.l(sve.h(type2, sve.l(sve.h(type1, new ajf(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void a(Object value, Object context) {
      throw vw2.g(value);
   }
}
