/*
 * Hands out the shared ProjectVideosEventSerializer instance as a th7 value.
 */
package unnamed;

public final class LpaSerializerHolder {
   public final th7 serializer() {
      return ProjectVideosEventSerializer.instance;
   }
}
