package unnamed;

public final class StandaloneLibraryAssetSerializer implements ParentTreeNode {
    public static final StandaloneLibraryAssetSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        StandaloneLibraryAssetSerializer instance = new StandaloneLibraryAssetSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.PackagingTemplateResources.StandaloneLibraryAsset", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("resourceId", false);
        pluginGeneratedSerialDescriptor.addElement("sha256", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // Serializer
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int i = 0;
        String category = null;
        String resourceId = null;
        String sha256 = null;
        while (reading) {
            int decodeElementIndex = beginStructure.getSerializedSize(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                category = beginStructure.readString(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                resourceId = beginStructure.readString(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                return null;
            } else {
                sha256 = beginStructure.readString(descriptor2, 2);
                i |= 4;
            }
        }
        beginStructure.clear(descriptor2);
        return new StandaloneLibraryAsset(i, category, resourceId, sha256);
    }

    @Override // Serializer
    public final void serialize(SerialEncoder encoder, Object obj) {
        StandaloneLibraryAsset asset = (StandaloneLibraryAsset) obj;
        asset.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeString(descriptor2, 0, asset.category);
        beginStructure.encodeString(descriptor2, 1, asset.resourceId);
        beginStructure.encodeString(descriptor2, 2, asset.sha256);
        beginStructure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildren() {
        Serializer[] children = new Serializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        children[0] = stringSerializer;
        children[1] = stringSerializer;
        children[2] = stringSerializer;
        return children;
    }

    @Override // Serializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
