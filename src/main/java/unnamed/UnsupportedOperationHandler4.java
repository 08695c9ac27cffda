/*
 * Singleton Consumer2 whose accept always throws the exception ExceptionFactory builds from the
 * value. The static initializer also calls Registry.build on ProtoField metadata made with a
 * ProtoFieldMap(1) and index 2.
 */
package unnamed;

public final class UnsupportedOperationHandler4 implements Consumer2 {
   public static final UnsupportedOperationHandler4 INSTANCE;

   static {
      UnsupportedOperationHandler4 instance = new UnsupportedOperationHandler4();
      INSTANCE = instance;
      Class<ProtoField> type = ProtoField.class;
      Registry.build(Registry.annotate(ProtoField.class, Registry.withIndex(Registry.annotate(type, new ProtoFieldMap(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ExceptionFactory.create(value);
   }
}
