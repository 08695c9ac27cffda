/*
 * Companion accessor that gives kotlinx.serialization the serializer singleton for
 * VideoEffectsSettings values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VideoEffectsSettingsCompanion {
	/**
	 * Always returns the shared VideoEffectsSettingsSerializer.INSTANCE, never a new serializer.
	 */
	public final KSerializer serializer() {
		return VideoEffectsSettingsSerializer.INSTANCE;
	}
}
