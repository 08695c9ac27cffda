/*
 * Companion whose serializer() returns the shared VoidHandler instance.
 */
package unnamed;

/// GENERATED CODE
public final class SerializerCompanionA {
  public final Serializer serializer() {
    return VoidHandler.INSTANCE;
  }
}
