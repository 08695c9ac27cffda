package unnamed;

public final class TextStyleSerializers {
   /**
    * Always returns the shared TextTranslationTaskLoopResponseSerializer instance, never a new
    * one.
    */
   public final th7 serializer() {
      return TextTranslationTaskLoopResponseSerializer.INSTANCE;
   }
}
