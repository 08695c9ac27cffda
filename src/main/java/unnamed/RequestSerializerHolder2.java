package unnamed;

public final class RequestSerializerHolder2 {
  /** Returns the shared serializer instance. */
  public final Serializer serializer() {
    // Every call returns the same serializer object.
    return AICoverTemplateDetailPageVisitSerializer.INSTANCE;
  }
}
