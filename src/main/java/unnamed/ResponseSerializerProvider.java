/*
 * Returns the shared DeviceSettingsSerializer instance on every call.
 */
package unnamed;

public final class ResponseSerializerProvider {
   public final Serializer serializer() {
      return DeviceSettingsSerializer.INSTANCE;
   }
}
