/*
 * Consumer2 singleton whose accept always throws the exception that ExceptionFactory.create builds
 * from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingConsumer21 implements Consumer2 {
   public static final ThrowingConsumer21 INSTANCE = new ThrowingConsumer21();

   static {
      // Runs once when the class loads. It starts from a ProtobufTagAnnotation built with 1, wraps
      // it in alternating withClass calls for CodecOption and withIndex calls with 2, 3 and 4, and
      // passes the result to Registry.register.
      Registry.register(Registry.withClass(CodecOption.class, Registry.withIndex(Registry.withClass(CodecOption.class, Registry.withIndex(Registry.withClass(CodecOption.class, Registry.withIndex(Registry.withClass(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object value, Object newInstance) {
      throw ExceptionFactory.create(value);
   }
}
