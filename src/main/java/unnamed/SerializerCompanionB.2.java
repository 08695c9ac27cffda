package unnamed;

public final class SerializerCompanionB {
  /**
   * Returns the static ValueSetter.INSTANCE rather than building a new serializer.
   */
  public final Serializer serializer() {
    return ValueSetter.INSTANCE;
  }
}
