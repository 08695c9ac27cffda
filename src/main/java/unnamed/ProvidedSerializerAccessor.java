/*
 * Returns the PayloadSerializer singleton from an instance method, so callers holding this object
 * can obtain that serializer.
 */
package unnamed;

public final class ProvidedSerializerAccessor {
   public final KSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
