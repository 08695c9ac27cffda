/*
 * kotlinx.serialization serializer for IAPConfig with a single string element, named
 * server_api_version in the encoded form and held in serverApiVersion. serialize writes that
 * string directly at index 0. deserialize reads elements until DECODE_DONE and builds an IAPConfig
 * from the value and a flag telling whether the value was present.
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

public final class IAPConfigSerializer implements GeneratedSerializer {
    public static final IAPConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor;
        IAPConfigSerializer iAPConfigSerializer = new IAPConfigSerializer();
        INSTANCE = iAPConfigSerializer;
        // The serial name and the single element must stay as they are for existing data to decode
        // the same way; the count 1 matches the one addElement call.
        serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.view.fragment.BaseWebViewFragment.IAPConfig", iAPConfigSerializer, 1);
        // The encoded key differs from the field name serverApiVersion, so a JSON input must use
        // server_api_version.
        serialDescriptor.addElement("server_api_version", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IAPConfig value = (IAPConfig) obj;
        // A null config fails here with NullPointerException.
        value.getClass();
        SerialDescriptor descriptor = IAPConfigSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The string is written without a null check of its own; StringSerializer is for non-null
        // strings.
        beginStructure.encodeStringElement(descriptor, 0, value.serverApiVersion);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String serverApiVersion;
        SerialDescriptor descriptor = IAPConfigSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        serverApiVersion = null;
        boolean z = true;
        // Becomes 1 once the key is read and stays 0 otherwise, in which case serverApiVersion is
        // still null; if the key appears twice, the later value wins and the flag stays 1.
        int seenFields = 0;
        while (z) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    serverApiVersion = beginStructure.decodeStringElement(descriptor, 0);
                    seenFields = 1;
                } else {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new IAPConfig(seenFields, serverApiVersion);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, for the non-null string at index 0.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }
}
