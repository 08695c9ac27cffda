/*
 * Supplies the shared DefaultSerializer instance on every serializer() call.
 */
package unnamed;

public final class SerializerProvider35 {
  public final Serializer serializer() {
    return DefaultSerializer.INSTANCE;
  }
}
