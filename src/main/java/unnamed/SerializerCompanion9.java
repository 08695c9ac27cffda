package unnamed;

public final class SerializerCompanion9 {
	public final Serializer serializer() {
		return PackagingTemplateCategoryListSerializer.instance;
	}
}
