/*
 * Converts VipDatabaseItem to and from any kotlinx.serialization format as a structure of eight
 * optional, nullable elements: five strings and three integers, each read and written through
 * lenient optional serializers. The static descriptor fixes the element names and their indices 0
 * to 7, and deserialize, serialize and childSerializers all rely on that same order. Decoding
 * collects values and a bit mask of the elements seen. Encoding writes each element only when it
 * is non-null or the format asks for defaults.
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
import kotlinx.serialization.UnknownFieldException;

public final class VipDatabaseItemSerializer implements GeneratedSerializer {

    /**
     * Created in the static block before the descriptor, which takes it as its owning serializer.
     */
    public final static VipDatabaseItemSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every call, so element order cannot drift
     * between reads and writes.
     */
    private final static SerialDescriptor descriptor;

    static {
        VipDatabaseItemSerializer serializer = new VipDatabaseItemSerializer();
        INSTANCE = serializer;
        // The serial name and the element count of 8 must stay in step with the addElement calls
        // below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.VipDatabaseItem", serializer, 8);
        // Each element is added as optional, so input may leave any of them out without failing.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("phaseNum", true);
        generatedDescriptor.addElement("phaseTitle", true);
        generatedDescriptor.addElement("description", true);
        // The wire name keeps its underscore although the value is held in thumbnailUrl.
        generatedDescriptor.addElement("thumbnail_url", true);
        generatedDescriptor.addElement("content", true);
        generatedDescriptor.addElement("length", true);
        generatedDescriptor.addElement("supports", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        String id = null;
        Integer phaseNum = null;
        String phaseTitle = null;
        String description = null;
        String thumbnailUrl = null;
        String content = null;
        Integer length = null;
        Integer supports = null;
        boolean reading = true;
        // Bit n is set when element n was read; for example, input carrying only id and length
        // gives 1 | 64 = 65, and a value present as null still sets its bit.
        int presentMask = 0;
        SerialDescriptor descriptor = this.getDescriptor();
        // Every read goes through this composite decoder until endStructure.
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        while(reading) {
            // Elements arrive in whatever order the input has, so each is dispatched by index
            // rather than by position.
            index = reader.decodeElementIndex(descriptor);
            switch(index) {
                // -1 is the library's signal that no elements remain.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = reader.decodeNullableSerializableElement(descriptor, 0, LenientOptionalStringSerializer.instance, id);
                    presentMask |= 1;
                    break;
                }
                case 1: {
                    phaseNum = reader.decodeNullableSerializableElement(descriptor, 1, LenientOptionalIntSerializer.INSTANCE, phaseNum);
                    presentMask |= 2;
                    break;
                }
                case 2: {
                    phaseTitle = reader.decodeNullableSerializableElement(descriptor, 2, LenientOptionalStringSerializer.instance, phaseTitle);
                    presentMask |= 4;
                    break;
                }
                case 3: {
                    description = reader.decodeNullableSerializableElement(descriptor, 3, LenientOptionalStringSerializer.instance, description);
                    presentMask |= 8;
                    break;
                }
                case 4: {
                    thumbnailUrl = reader.decodeNullableSerializableElement(descriptor, 4, LenientOptionalStringSerializer.instance, thumbnailUrl);
                    presentMask |= 16;
                    break;
                }
                case 5: {
                    content = reader.decodeNullableSerializableElement(descriptor, 5, LenientOptionalStringSerializer.instance, content);
                    presentMask |= 32;
                    break;
                }
                case 6: {
                    length = reader.decodeNullableSerializableElement(descriptor, 6, LenientOptionalIntSerializer.INSTANCE, length);
                    presentMask |= 64;
                    break;
                }
                case 7: {
                    supports = reader.decodeNullableSerializableElement(descriptor, 7, LenientOptionalIntSerializer.INSTANCE, supports);
                    // 0x80 is bit 7, for supports, the highest of the eight.
                    presentMask |= 0x80;
                    break;
                }
                default: {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }

        // Closes the structure opened by beginStructure; each begin needs a matching end.
        reader.endStructure(descriptor);
        // Elements never seen stay null in the locals, and the mask tells them apart from elements
        // read as null.
        return new VipDatabaseItem(presentMask, id, phaseNum, phaseTitle, description, thumbnailUrl, content, length, supports);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VipDatabaseItem item = (VipDatabaseItem)value;
        // Throws NullPointerException right away when value is null; a value that is not a
        // VipDatabaseItem has already failed the cast above.
        item.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Integer supports = item.supports;
        Integer length = item.length;
        String content = item.content;
        String thumbnailUrl = item.thumbnailUrl;
        String description = item.description;
        String phaseTitle = item.phaseTitle;
        Integer phaseNum = item.phaseNum;
        String id = item.id;
        // With a format that does not encode defaults, a null id is left out entirely; with one
        // that does, the null is written.
        if(output.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, LenientOptionalStringSerializer.instance, id);
        }

        // The same rule applies to every later element.
        if(output.shouldEncodeElementDefault(descriptor, 1) || phaseNum != null) {
            output.encodeNullableSerializableElement(descriptor, 1, LenientOptionalIntSerializer.INSTANCE, phaseNum);
        }

        if(output.shouldEncodeElementDefault(descriptor, 2) || phaseTitle != null) {
            output.encodeNullableSerializableElement(descriptor, 2, LenientOptionalStringSerializer.instance, phaseTitle);
        }

        if(output.shouldEncodeElementDefault(descriptor, 3) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LenientOptionalStringSerializer.instance, description);
        }

        if(output.shouldEncodeElementDefault(descriptor, 4) || thumbnailUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, LenientOptionalStringSerializer.instance, thumbnailUrl);
        }

        if(output.shouldEncodeElementDefault(descriptor, 5) || content != null) {
            output.encodeNullableSerializableElement(descriptor, 5, LenientOptionalStringSerializer.instance, content);
        }

        if(output.shouldEncodeElementDefault(descriptor, 6) || length != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LenientOptionalIntSerializer.INSTANCE, length);
        }

        if(output.shouldEncodeElementDefault(descriptor, 7) || supports != null) {
            output.encodeNullableSerializableElement(descriptor, 7, LenientOptionalIntSerializer.INSTANCE, supports);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The item type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable serializer per element, in descriptor index order, so position k must match
        // element k.
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(LenientOptionalStringSerializer.instance);
        return new KSerializer[]{
                idSerializer,
                BuiltinSerializersKt.getNullable(LenientOptionalIntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LenientOptionalStringSerializer.instance),
                BuiltinSerializersKt.getNullable(LenientOptionalStringSerializer.instance),
                BuiltinSerializersKt.getNullable(LenientOptionalStringSerializer.instance),
                BuiltinSerializersKt.getNullable(LenientOptionalStringSerializer.instance),
                BuiltinSerializersKt.getNullable(LenientOptionalIntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LenientOptionalIntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor rather than building one per call.
        return VipDatabaseItemSerializer.descriptor;
    }
}
