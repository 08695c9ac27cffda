/*
 * Serializes StandaloneLibraryAsset as a structure of three required strings: category, resourceId
 * and sha256. The static block creates the single INSTANCE and a descriptor that fixes their
 * indices at 0, 1 and 2. deserialize reads the elements in any order, records which ones appeared,
 * and passes that record to the constructor. serialize writes all three elements unconditionally,
 * in index order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class StandaloneLibraryAssetSerializer implements GeneratedSerializer {
    public static final StandaloneLibraryAssetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StandaloneLibraryAssetSerializer instance = new StandaloneLibraryAssetSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.PackagingTemplateResources.StandaloneLibraryAsset", instance, 3);
        // false marks each element as required. None has a default, so serialize has no default
        // check.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("resourceId", false);
        pluginGeneratedSerialDescriptor.addElement("sha256", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // Serializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Presence bits: 1 for category, 2 for resourceId, 4 for sha256. A complete input gives 7,
        // while one missing sha256 gives 3.
        int i = 0;
        String category = null;
        String resourceId = null;
        String sha256 = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Each element is read as a non-nullable string through decodeStringElement.
                category = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                resourceId = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // Indices other than 0, 1 and 2 are rejected as unknown.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                sha256 = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new StandaloneLibraryAsset(i, category, resourceId, sha256);
    }

    @Override // Serializer
    public final void serialize(Encoder encoder, Object obj) {
        StandaloneLibraryAsset asset = (StandaloneLibraryAsset) obj;
        // Dereferences the cast object, so a null obj throws NullPointerException before any
        // output.
        asset.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written without a shouldEncodeElementDefault check, because every element is required.
        beginStructure.encodeStringElement(descriptor2, 0, asset.category);
        beginStructure.encodeStringElement(descriptor2, 1, asset.resourceId);
        beginStructure.encodeStringElement(descriptor2, 2, asset.sha256);
        beginStructure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // ParentTreeNode
    public final KSerializer[] childSerializers() {
        KSerializer[] children = new KSerializer[3];
        // One StringSerializer instance serves all three elements, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        children[0] = stringSerializer;
        children[1] = stringSerializer;
        children[2] = stringSerializer;
        return children;
    }

    @Override // Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
