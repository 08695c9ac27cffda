/*
 * Turns RemoteAssetsBundle into and out of a three-element structure. deserialize records
 * whichever elements the input holds in a seen mask, then passes the mask and values to the
 * RemoteAssetsBundle mask constructor, which fills the rest with defaults. serialize hands element
 * 0 to OptionalTextPayload.writeSelf and writes elements 1 and 2 itself, skipping values equal to
 * an empty asset. descriptor, childSerializers and the indices in both methods must keep the same
 * element order.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

/**
 * Serializer for the record asset bundle (RemoteAssetsBundle) with three optional elements:
 * shiply_res_key (kept in the base class) at index 0, beauty_sdk at 1 and segment at 2.
 */
public final class RecordAssetBundleSerializer implements GeneratedSerializer<RemoteAssetsBundle> {
    /**
     * Single shared instance; the static block reads it, so it must be set first.
     */
    public static final RecordAssetBundleSerializer INSTANCE = new RecordAssetBundleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is fixed here rather than taken from a class, and 3 is the element
        // count.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.data.model.RecordRemoteAssetsBundle", INSTANCE, 3);
        // true makes each element optional, so input lacking it still decodes.
        serialDescriptor.addElement("shiply_res_key", true);
        serialDescriptor.addElement("beauty_sdk", true);
        serialDescriptor.addElement("segment", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final RemoteAssetsBundle deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecordAssetBundleSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i records that element i was read; the constructor keeps the default of an absent one.
        int seenMask = 0;
        String shiplyResKey = null;
        RemoteAsset beautySdk = null;
        RemoteAsset segment = null;
        // Elements may arrive in any order; a repeated one overwrites, with the earlier value
        // passed in as the previous one.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A null in the input leaves shiplyResKey null but still sets bit 0.
                shiplyResKey = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, shiplyResKey);
                seenMask |= 1;
            } else if (index == 1) {
                beautySdk = composite.decodeSerializableElement(descriptor, 1, RemoteAssetSerializer.INSTANCE, beautySdk);
                seenMask |= 2;
            } else if (index == 2) {
                segment = composite.decodeSerializableElement(descriptor, 2, RemoteAssetSerializer.INSTANCE, segment);
                seenMask |= 4;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // For example, input holding only segment gives mask 4, so elements 0 and 1 take the
        // constructor's defaults.
        return new RemoteAssetsBundle(seenMask, shiplyResKey, beautySdk, segment);
    }

    @Override
    public final void serialize(Encoder encoder, RemoteAssetsBundle value) {
        SerialDescriptor descriptor = RecordAssetBundleSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes element 0 with the same composite encoder and descriptor, before elements 1 and
        // 2.
        OptionalTextPayload.writeSelf(value, composite, descriptor);
        // An asset equal to an empty RemoteAsset() is left out unless the encoder asks for defaults.
        RemoteAsset empty = new RemoteAsset();
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !value.beautySdk.equals(empty)) {
            composite.encodeSerializableElement(descriptor, 1, RemoteAssetSerializer.INSTANCE, value.beautySdk);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !value.segment.equals(empty)) {
            composite.encodeSerializableElement(descriptor, 2, RemoteAssetSerializer.INSTANCE, value.segment);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 wraps StringSerializer as nullable, matching the nullable decode of
        // shiply_res_key.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), RemoteAssetSerializer.INSTANCE, RemoteAssetSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
