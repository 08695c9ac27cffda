/*
 * Gives access to the shared RequestSerializer instance through serializer().
 */
package unnamed;

public final class RequestSerializerHolder {
   public final Serializer serializer() {
      return RequestSerializer.INSTANCE;
   }
}
