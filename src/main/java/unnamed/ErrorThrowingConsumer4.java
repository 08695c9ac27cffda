/*
 * An ErrorHandler2 whose write never writes anything. It always throws whatever ExceptionFactory
 * builds from its first argument and ignores the second. When the class loads, its static block
 * builds nested CodecOption entries with Registry, starting from ProtobufTagAnnotation(1) and
 * wrapping it with tags 2, 3, 4 and 5, then registers the outermost entry.
 */
package unnamed;

public final class ErrorThrowingConsumer4 implements ErrorHandler2 {
   public static final ErrorThrowingConsumer4 INSTANCE = new ErrorThrowingConsumer4();

   static {
      Registry.register(
         Registry.forClass(
            CodecOption.class,
            Registry.withTag(
               Registry.forClass(
                  CodecOption.class,
                  Registry.withTag(
                     Registry.forClass(
                        CodecOption.class,
                        Registry.withTag(
                           Registry.forClass(CodecOption.class, Registry.withTag(Registry.forClass(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3
                        )
                     ),
                     4
                  )
               ),
               5
            )
         )
      );
   }

   @Override
   public final void write(Object value, Object extra) {
      throw ExceptionFactory.asThrowable(value);
   }
}
