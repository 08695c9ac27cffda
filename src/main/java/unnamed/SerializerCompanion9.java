package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion9 {
	public final KSerializer serializer() {
		return PackagingTemplateCategoryListSerializer.INSTANCE;
	}
}
