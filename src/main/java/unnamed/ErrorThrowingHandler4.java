package unnamed;

public final class ErrorThrowingHandler4 implements ErrorHandler2 {
   public static final ErrorThrowingHandler4 INSTANCE = new ErrorThrowingHandler4();

   @Override
   public void write(Object error, Object context) {
      // Every error becomes a thrown exception, so write never returns normally.
      throw ExceptionFactory.unexpected(error);
   }

   static {
      // Runs once, when the class is first loaded.
      Registry.register(Registry.bind(TargetModel.class, LayoutUtils5.wrap(Registry.bind(TargetModel.class, new ConfigBuilder3(1)), 2)));
   }
}
