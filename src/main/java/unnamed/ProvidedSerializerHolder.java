package unnamed;

/**
 * Always returns the ErrorEnvelopeSerializer singleton.
 */
public final class ProvidedSerializerHolder {
   public final KSerializer serializer() {
      return ErrorEnvelopeSerializer.INSTANCE;
   }
}
