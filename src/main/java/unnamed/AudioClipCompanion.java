/*
 * Companion holder that gives the audio clip type's serializer to callers that reach it through
 * the type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AudioClipCompanion {
	/**
	 * Always returns the same shared AudioClipSerializer instance.
	 */
	public final KSerializer serializer() {
		return AudioClipSerializer.instance;
	}
}
