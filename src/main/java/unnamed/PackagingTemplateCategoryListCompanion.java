/*
 * Hands out PackagingTemplateCategoryListSerializer's single instance as a raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PackagingTemplateCategoryListCompanion {
	public final KSerializer serializer() {
		return PackagingTemplateCategoryListSerializer.INSTANCE;
	}
}
