/*
 * Singleton a79 whose a() throws the error that ErrorUtils.errorFor builds from the value. The
 * static block nests sve.g and sve.k calls over ejf.class with 2, 3 and 4, then passes the result
 * to sve.x.
 */
package unnamed;

public final class nvf implements a79 {

   public static final nvf a = new nvf();

   @Override
   public final void a(Object value, Object context) {
      throw ErrorUtils.errorFor(value);
   }

   static {
      Class<ejf> firstClass = ejf.class;
      Class<ejf> secondClass = ejf.class;
      Class<ejf> thirdClass = ejf.class;
      sve.x(sve.g(ejf.class, sve.k(sve.g(thirdClass, sve.k(sve.g(secondClass, sve.k(sve.g(firstClass, new pif(1)), 2)), 3)), 4)));
   }
}
