/*
 * Loading the class registers one ProtoEntry annotation with tag 1. accept ignores extra and
 * always throws ExceptionFactory.wrap(value).
 */
package unnamed;

public final class ThrowingHandler4 implements Consumer2 {
   public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

   static {
      Registry.register(Registry.annotate(ProtoEntry.class, new ProtobufTagAnnotation(1)));
   }

   @Override
   public final void accept(Object value, Object extra) {
      throw ExceptionFactory.wrap(value);
   }
}
