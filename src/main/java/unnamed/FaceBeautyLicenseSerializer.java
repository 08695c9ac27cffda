/*
 * Serializes FaceBeautyLicense with kotlinx.serialization, using five elements: nullable strings
 * filename, content, key and secret, and a boolean is_online_mode. Decoding loops over element
 * indices, fills locals and records each element it reads in a bit mask that goes to the model
 * constructor. Encoding writes the elements in descriptor order and skips is_online_mode when it
 * is false and defaults may be omitted. The descriptor in the static block fixes the indices that
 * deserialize, serialize and childSerializers all rely on, so the three must keep the same order.
 */
package unnamed;

import com.rennovel.vlogger.android.data.model.FaceBeautyLicense;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class FaceBeautyLicenseSerializer implements GeneratedSerializer {

    /**
     * Set before the static block runs, so the descriptor receives a non-null instance.
     */
    public static final FaceBeautyLicenseSerializer INSTANCE = new FaceBeautyLicenseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit i is set when element i was read; for example, reading only filename and
        // is_online_mode gives 1 | 4 = 5.
        int seenMask = 0;
        String filename = null;
        String content = null;
        String key = null;
        String secret = null;
        // Stays false when element 2 never appears in the input.
        boolean isOnlineMode = false;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0: {
                    KSerializer stringSerializer = StringSerializer.INSTANCE;
                    // The prior value is passed in, and a repeated index replaces it with the
                    // later read.
                    filename = reader.decodeNullableSerializableElement(desc, 0, stringSerializer, filename);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    KSerializer stringSerializer = StringSerializer.INSTANCE;
                    content = reader.decodeNullableSerializableElement(desc, 1, stringSerializer, content);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    boolean value = reader.decodeBooleanElement(desc, 2);
                    isOnlineMode = value;
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    KSerializer stringSerializer = StringSerializer.INSTANCE;
                    key = reader.decodeNullableSerializableElement(desc, 3, stringSerializer, key);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    KSerializer stringSerializer = StringSerializer.INSTANCE;
                    secret = reader.decodeNullableSerializableElement(desc, 4, stringSerializer, secret);
                    seenMask |= 16;
                    break;
                }
                default:
                    // An index outside 0 to 4 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        return new FaceBeautyLicense(seenMask, filename, content, isOnlineMode, key, secret);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FaceBeautyLicense license = (FaceBeautyLicense) value;
        // A null value fails here before any output is started.
        license.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, license.filename);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, license.content);
        boolean onlineMode = license.isOnlineMode;
        // Written when true or when the encoder asks for defaults; for example, false with
        // defaults omitted writes no element 2.
        if (output.shouldEncodeElementDefault(desc, 2) || onlineMode) {
            boolean onlineModeValue = license.isOnlineMode;
            output.encodeBooleanElement(desc, 2, onlineModeValue);
        }
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, license.key);
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, license.secret);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer filenameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer contentSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer onlineModeSerializer = BooleanSerializer.INSTANCE;
        KSerializer keySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer secretSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The order matches descriptor indices 0 to 4, with only the boolean non-nullable.
        return new KSerializer[]{filenameSerializer, contentSerializer, onlineModeSerializer, keySerializer, secretSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.data.model.FaceBeautyLicense", INSTANCE, 5);
        // The second argument marks an element as optional; only is_online_mode is optional, which
        // matches the encoder skipping its default.
        generatedDescriptor.addElement("filename", false);
        generatedDescriptor.addElement("content", false);
        generatedDescriptor.addElement("is_online_mode", true);
        generatedDescriptor.addElement("key", false);
        generatedDescriptor.addElement("secret", false);
        descriptor = generatedDescriptor;
    }
}
