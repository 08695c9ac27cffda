package unnamed;

public final class ExceptionThrower4 implements Consumer2 {
   public static final ExceptionThrower4 INSTANCE = new ExceptionThrower4();

   static {
      // This runs once at class load. INSTANCE already exists by then, because static initializers
      // run in source order.
      Class<LwfModel> innerType = LwfModel.class;
      Class<LwfModel> middleType = LwfModel.class;
      TypeRegistry.register(TypeRegistry.bind(LwfModel.class, TypeArguments.at(TypeRegistry.bind(middleType, TypeArguments.at(TypeRegistry.bind(innerType, new TypeSeed(1)), 2)), 3)));
   }

   // Every call is rejected with an exception built from the first argument.
   @Override
   public final void accept(Object value, Object other) {
      throw ErrorFactory.create(value);
   }
}
