package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider37 {
	/**
	 * Always returns the same shared AudioClipSerializer instance.
	 */
	public final KSerializer serializer() {
		return AudioClipSerializer.instance;
	}
}
