/*
 * A singleton Consumer2 whose accept always throws the exception that RuntimeHelpers.unsupported
 * builds for the given option. Loading the class registers a nested CodecOption entry with indices
 * 1, 2 and 3.
 */
package unnamed;

public final class ExceptionRaiser2 implements Consumer2 {
   public static final ExceptionRaiser2 INSTANCE = new ExceptionRaiser2();

   static {
      Class<CodecOption> firstClass = CodecOption.class;
      Class<CodecOption> secondClass = CodecOption.class;
      Registry.register(
         Registry.entry(
            CodecOption.class,
            Registry.indexed(Registry.entry(secondClass, Registry.indexed(Registry.entry(firstClass, new ProtobufTagAnnotation(1)), 2)), 3)
         )
      );
   }

   @Override
   public final void accept(Object option, Object value) {
      throw RuntimeHelpers.unsupported(option);
   }
}
