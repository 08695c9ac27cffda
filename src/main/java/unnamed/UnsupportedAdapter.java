/*
 * Singleton consumer whose accept always throws the exception built from its first argument.
 * Loading the class first registers a type token built from RegisteredType.
 */
package unnamed;

public final class UnsupportedAdapter implements Consumer2 {
   public static final UnsupportedAdapter INSTANCE = new UnsupportedAdapter();

   static {
      Class<RegisteredType> type = RegisteredType.class;
      TypeTokens.register(TypeTokens.of(RegisteredType.class, TokenWrappers.wrap(TypeTokens.of(type, new TokenArgument(1)), 2)));
   }

   @Override
   public final void accept(Object t, Object m) {
      throw CommonHelpers.unsupported(t);
   }
}
