/*
 * A singleton ErrorHandler2 whose write always throws the error that ErrorUtils.createError builds
 * from the first value. Its static block registers a type binding for TargetType when the class
 * loads.
 */
package unnamed;

public final class ErrorThrowingHandler9 implements ErrorHandler2 {
   public static final ErrorThrowingHandler9 INSTANCE = new ErrorThrowingHandler9();

   static {
      Class<TargetType> targetClass = TargetType.class;
      // The binding is nested: TargetType is bound with TypeArgument(1), that binding is wrapped
      // with 2, and the result is bound again to TargetType before it is registered.
      TypeBinding.register(TypeBinding.bind(TargetType.class, TypeWrapping.wrap(TypeBinding.bind(targetClass, new TypeArgument(1)), 2)));
   }

   @Override
   public final void write(Object value, Object other) {
      throw ErrorUtils.createError(value);
   }
}
