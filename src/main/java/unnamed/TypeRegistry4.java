/*
 * A singleton whose class initialization seals one nested RegisteredModel chain and whose accept
 * rejects every pair.
 */
package unnamed;

public final class TypeRegistry4 implements Consumer2 {
   public static final TypeRegistry4 INSTANCE = new TypeRegistry4();

   static {
      Class<RegisteredModel> first = RegisteredModel.class;
      Class<RegisteredModel> second = RegisteredModel.class;
      Class<RegisteredModel> third = RegisteredModel.class;
      // Built inside out: the innermost attach wraps ModelEntryLambda(1), and indexed layers 2, 3
      // and 4 alternate with attach calls. The outermost attach is what gets sealed. All four
      // class arguments are RegisteredModel.
      BuilderOutlines.seal(BuilderOutlines.attach(RegisteredModel.class, IndexOutlines.indexed(BuilderOutlines.attach(third, IndexOutlines.indexed(BuilderOutlines.attach(second, IndexOutlines.indexed(BuilderOutlines.attach(first, new ModelEntryLambda(1)), 2)), 3)), 4)));
   }

   /**
    * Never consumes anything; every call throws the failure built from the first argument.
    */
   @Override
   public final void accept(Object o, Object o1) {
      throw SharedOutlines.failure(o);
   }
}
