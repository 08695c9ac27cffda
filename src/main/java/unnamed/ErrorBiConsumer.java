/*
 * A consumer whose accept converts its first argument into a throwable and throws it, ignoring the
 * second; the static block builds a type chain over EntryType.
 */
package unnamed;

public final class ErrorBiConsumer implements Consumer2 {
   public static final ErrorBiConsumer INSTANCE = new ErrorBiConsumer();

   static {
      Class<EntryType> first = EntryType.class;
      Class<EntryType> second = EntryType.class;
      TypeChains.finish(TypeChains.bind(EntryType.class, TypeChains.at(TypeChains.bind(second, TypeChains.at(TypeChains.bind(first, new SeedEntry(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw ErrorUtils.toThrowable(first);
   }
}
