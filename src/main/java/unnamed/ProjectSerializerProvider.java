/*
 * Returns the single SaveResourceToAlbumResponse serializer instance on every call.
 */
package unnamed;

public final class ProjectSerializerProvider {
   public final Serializer serializer() {
      return SaveResourceToAlbumResponse.INSTANCE;
   }
}
