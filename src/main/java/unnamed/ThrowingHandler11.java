/*
 * Consumer2 singleton whose accept always throws the exception that ExceptionFactory builds from
 * the value. Loading the class registers a CodecOption entry with protobuf tag 1.
 */
package unnamed;

public final class ThrowingHandler11 implements Consumer2 {
   public static final ThrowingHandler11 INSTANCE = new ThrowingHandler11();

   static {
      Registry.register(Registry.entry(CodecOption.class, new ProtobufTagAnnotation(1)));
   }

   @Override
   public final void accept(Object value, Object target) {
      throw ExceptionFactory.create(value);
   }
}
