package unnamed;

public final class ValueSerializerHolder2 {
	/**
	 * Always returns the shared VideoEffectsSettingsSerializer.INSTANCE, never a new serializer.
	 */
	public final th7 serializer() {
		return VideoEffectsSettingsSerializer.INSTANCE;
	}
}
