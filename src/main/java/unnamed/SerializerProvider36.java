package unnamed;

public final class SerializerProvider36 {
  /**
   * Every call returns the same shared TemplateFontDtoSerializer instance rather than building
   * one.
   */
  public final unnamed.Serializer serializer() {
    return unnamed.TemplateFontDtoSerializer.INSTANCE;
  }
}
