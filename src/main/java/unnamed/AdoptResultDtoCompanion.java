/*
 * Exposes AdoptResultDto's serializer to Java callers through a companion-style serializer()
 * method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdoptResultDtoCompanion {
	/**
	 * Always returns the shared AdoptResultDtoSerializer.INSTANCE, never a new serializer.
	 */
	public final KSerializer serializer() {
		return AdoptResultDtoSerializer.INSTANCE;
	}
}
