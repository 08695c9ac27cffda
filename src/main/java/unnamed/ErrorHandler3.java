/*
 * Loading the class registers a nested chain of ProtoEntry annotations carrying tags 1, 2 and 3.
 * accept ignores extra and always throws the exception ExceptionFactory.wrap builds from value.
 */
package unnamed;

public final class ErrorHandler3 implements Consumer2 {
   public static final ErrorHandler3 INSTANCE = new ErrorHandler3();

   static {
      // Built from the inside out: tag 1 is wrapped first, then tags 2 and 3, and only the
      // outermost result is registered.
      Registry.register(Registry.annotate(ProtoEntry.class,
            Registry.withTag(Registry.annotate(ProtoEntry.class,
                  Registry.withTag(Registry.annotate(ProtoEntry.class, new ProtobufTagAnnotation(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object extra) {
      throw ExceptionFactory.wrap(value);
   }
}
