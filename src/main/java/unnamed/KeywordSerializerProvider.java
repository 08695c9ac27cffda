/*
 * Returns the shared PackagePartialFailPopupClickSerializer instance.
 */
package unnamed;

public final class KeywordSerializerProvider {
   public final KSerializer serializer() {
      return PackagePartialFailPopupClickSerializer.instance;
   }
}
