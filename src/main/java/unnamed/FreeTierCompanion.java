/*
 * Supplies ShareSettingsSerializer's shared instance whenever a serializer is requested.
 */
package unnamed;

public final class FreeTierCompanion {
  public Serializer serializer() {
    return ShareSettingsSerializer.INSTANCE;
  }
}
