/*
 * Converts SubmitAnchorCopywritingTaskRequest to and from kotlinx.serialization structures with
 * thirteen named elements. The static descriptor fixes each element's name and index, and
 * childSerializers, deserialize and serialize all address elements by those indices, so adding or
 * reordering a field means changing all four places together. Decoding gathers values into locals
 * and a bit mask that go to the request's constructor. Encoding always writes scene_type and
 * writes each other element only when it is non-null or the format asks for defaults.
 */
package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;
import com.rennovel.foundation.network.request.saleanchor.SceneType;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SubmitAnchorCopywritingTaskRequestSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the descriptor below refers back to it.
     */
    public static final SubmitAnchorCopywritingTaskRequestSerializer instance = new SubmitAnchorCopywritingTaskRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 13 is the element count and must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.saleanchor.SubmitAnchorCopywritingTaskRequest", instance, 13);
        // scene_type is the only element added with isOptional false, so it is the one required
        // element; the other twelve are optional.
        serialDescriptor.addElement("scene_type", false);
        // Indices follow call order: expected_word_count is 1 and product_description is 12.
        serialDescriptor.addElement("expected_word_count", true);
        serialDescriptor.addElement("sale_anchor_mode", true);
        serialDescriptor.addElement("display_mode", true);
        serialDescriptor.addElement("sale_anchor_id", true);
        serialDescriptor.addElement("integrated_img_bucket", true);
        serialDescriptor.addElement("integrated_img_path", true);
        serialDescriptor.addElement("human_img_bucket", true);
        serialDescriptor.addElement("human_img_path", true);
        serialDescriptor.addElement("human_description", true);
        serialDescriptor.addElement("product_img_bucket", true);
        serialDescriptor.addElement("product_img_path", true);
        serialDescriptor.addElement("product_description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers for indices 0, 2 and 3 come from the request's lazySerializers array at
        // the same index, created on first getValue().
        Lazy[] lazySerializers = SubmitAnchorCopywritingTaskRequest.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches descriptor indices. Only index 0 is not wrapped in getNullable, matching
        // its use of decodeSerializableElement below; 1 is a nullable Int, 2 and 3 nullable lazy
        // serializers, and 4 to 12 nullable strings.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied; the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SubmitAnchorCopywritingTaskRequestSerializer.descriptor;
        // beginStructure opens a composite reader that endStructure must close once the loop ends.
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = SubmitAnchorCopywritingTaskRequest.lazySerializers;
        String productImgPath = null;
        String productImgBucket = null;
        String humanDescription = null;
        String humanImgPath = null;
        String productDescription = null;
        String humanImgBucket = null;
        // mask gets bit 1 << i for each element i seen, so absent elements leave their bit clear.
        int mask = 0;
        SceneType sceneType = null;
        Integer expectedWordCount = null;
        SaleAnchorMode saleAnchorMode = null;
        DisplayMode displayMode = null;
        String saleAnchorId = null;
        String integratedImgBucket = null;
        String integratedImgPath = null;
        int reading = 1;
        // Indices arrive in input order, not descriptor order, and -1
        // (CompositeDecoder.DECODE_DONE) ends the loop.
        while (reading != 0) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated element is
                    // decoded with the earlier result available to the serializer.
                    sceneType = reader.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), sceneType);
                    mask |= 1;
                    break;
                case 1:
                    // A nullable element may decode to null and still sets its bit, which
                    // separates an explicit null from a missing element.
                    expectedWordCount = reader.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, expectedWordCount);
                    mask |= 2;
                    break;
                case 2:
                    // The same lazy serializer that childSerializers reports for index 2 is used
                    // here.
                    saleAnchorMode = reader.decodeNullableSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), saleAnchorMode);
                    mask |= 4;
                    break;
                case 3:
                    displayMode = reader.decodeNullableSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), displayMode);
                    mask |= 8;
                    break;
                case 4:
                    // Indices 4 to 12 all decode strings the same way and differ only in index,
                    // target local and mask bit.
                    saleAnchorId = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, saleAnchorId);
                    mask |= 16;
                    break;
                case 5:
                    integratedImgBucket = reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, integratedImgBucket);
                    mask |= 32;
                    break;
                case 6:
                    integratedImgPath = reader.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, integratedImgPath);
                    mask |= 64;
                    break;
                case 7:
                    humanImgBucket = reader.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, humanImgBucket);
                    mask |= 128;
                    break;
                case 8:
                    humanImgPath = reader.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, humanImgPath);
                    mask |= 256;
                    break;
                case 9:
                    humanDescription = reader.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, humanDescription);
                    mask |= 512;
                    break;
                case 10:
                    productImgBucket = reader.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, productImgBucket);
                    mask |= 1024;
                    break;
                case 11:
                    productImgPath = reader.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, productImgPath);
                    mask |= 2048;
                    break;
                case 12:
                    productDescription = reader.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, productDescription);
                    mask |= 4096;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the reader opened by beginStructure; it runs only after DECODE_DONE.
        reader.endStructure(descriptor);
        // Example: input holding only scene_type and product_description gives mask 1 | 4096 =
        // 4097; every other field reaches the constructor as null together with a clear bit.
        return new SubmitAnchorCopywritingTaskRequest(mask, sceneType, expectedWordCount, saleAnchorMode, displayMode, saleAnchorId, integratedImgBucket, integratedImgPath, humanImgBucket, humanImgPath, humanDescription, productImgBucket, productImgPath, productDescription);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj0) {
        // getClass() makes a null obj0 throw NullPointerException before any output is started.
        SubmitAnchorCopywritingTaskRequest p1 = (SubmitAnchorCopywritingTaskRequest) obj0;
        p1.getClass();
        String productDescription = p1.productDescription;
        String productImgPath = p1.productImgPath;
        SerialDescriptor descriptor = SubmitAnchorCopywritingTaskRequestSerializer.descriptor;
        CompositeEncoder beginStructure0 = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = SubmitAnchorCopywritingTaskRequest.lazySerializers;
        // Only the scene_type serializer is resolved up front; the serializers for 2 and 3 are
        // resolved inside their own branches, so they are resolved only when those elements are
        // written.
        KSerializer sceneTypeSerializer = (KSerializer) lazySerializers[0].getValue();
        SceneType sceneType = p1.sceneType;
        String productImgBucket = p1.productImgBucket;
        String humanDescription = p1.humanDescription;
        String humanImgPath = p1.humanImgPath;
        String humanImgBucket = p1.humanImgBucket;
        String integratedImgPath = p1.integratedImgPath;
        String integratedImgBucket = p1.integratedImgBucket;
        String saleAnchorId = p1.saleAnchorId;
        DisplayMode displayMode = p1.displayMode;
        SaleAnchorMode saleAnchorMode = p1.saleAnchorMode;
        Integer expectedWordCount = p1.expectedWordCount;
        // Element 0 is written with no default check and with the non-null serializer, as the
        // required element.
        beginStructure0.encodeSerializableElement(descriptor, 0, sceneTypeSerializer, sceneType);
        // optional elements are written only when non-null or when defaults are encoded
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 1) || expectedWordCount != null) {
            // Example: with defaults not encoded and expectedWordCount null, element 1 is left out
            // entirely; when the format encodes defaults, an explicit null is written.
            beginStructure0.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, expectedWordCount);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 2) || saleAnchorMode != null) {
            // Uses lazySerializers[2], the same serializer deserialize reads index 2 with, so the
            // written form can be read back.
            beginStructure0.encodeNullableSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), saleAnchorMode);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 3) || displayMode != null) {
            // Same rule for display_mode through lazySerializers[3].
            beginStructure0.encodeNullableSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), displayMode);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 4) || saleAnchorId != null) {
            // Indices 4 to 12 follow one pattern: string serializer, written only when non-null or
            // when defaults are encoded.
            beginStructure0.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, saleAnchorId);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 5) || integratedImgBucket != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, integratedImgBucket);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 6) || integratedImgPath != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, integratedImgPath);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 7) || humanImgBucket != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, humanImgBucket);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 8) || humanImgPath != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, humanImgPath);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 9) || humanDescription != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, humanDescription);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 10) || productImgBucket != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, productImgBucket);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 11) || productImgPath != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, productImgPath);
        }
        if (beginStructure0.shouldEncodeElementDefault(descriptor, 12) || productDescription != null) {
            beginStructure0.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, productDescription);
        }
        // Closes the structure opened by beginStructure; elements skipped above simply do not
        // appear in the output.
        beginStructure0.endStructure(descriptor);
    }
}
