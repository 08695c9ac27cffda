package unnamed;

/**
 * Every call returns the same serializer object.
 */
public final class PayloadSerializerHolder4 {
  /** Returns the shared serializer instance. */
  public final Serializer serializer() {
    return AIAvatarCustomizeClickSerializer.INSTANCE;
  }
}
