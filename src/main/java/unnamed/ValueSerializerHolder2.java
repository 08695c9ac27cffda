package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder2 {
	/**
	 * Always returns the shared VideoEffectsSettingsSerializer.INSTANCE, never a new serializer.
	 */
	public final KSerializer serializer() {
		return VideoEffectsSettingsSerializer.INSTANCE;
	}
}
