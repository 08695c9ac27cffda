package unnamed;

/**
 * Every call returns the same serializer object.
 */
public final class ResultSerializerHolder {
  /** Returns the shared serializer instance. */
  public final Serializer serializer() {
    return AliyunTtsTokenResponseSerializer.INSTANCE;
  }
}
