/*
 * serializer() always returns the single VideoSerializer.INSTANCE object.
 */
package unnamed;

public final class StyleTemplateSerializerAccessor {
   public final Serializer serializer() {
      return VideoSerializer.INSTANCE;
   }
}
