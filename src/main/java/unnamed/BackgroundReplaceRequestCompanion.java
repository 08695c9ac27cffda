/*
 * Returns the serializer object held by BackgroundReplaceRequestSerializerHolder.
 */
package unnamed;

public final class BackgroundReplaceRequestCompanion {
   public final KSerializer serializer() {
      return BackgroundReplaceRequestSerializerHolder.INSTANCE;
   }
}
