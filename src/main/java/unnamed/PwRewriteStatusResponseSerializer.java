/*
 * Reads and writes PwRewriteStatusResponse through kotlinx.serialization using a fixed
 * four-element descriptor: task_status, rewrites, error_code and error_message at indexes 0 to 3.
 * deserialize loops over the element indexes the decoder reports and records each field it sees as
 * a bit in a mask, which goes to the response constructor. serialize writes task_status
 * unconditionally and writes the other three only when set or when the encoder asks for defaults.
 * The rewrites serializer comes from index 1 of the response class's lazily created child
 * serializer array, which deserialize, serialize and childSerializers all use.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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

public final class PwRewriteStatusResponseSerializer implements GeneratedSerializer {

    public static final PwRewriteStatusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PwRewriteStatusResponseSerializer serializer = new PwRewriteStatusResponseSerializer();
        INSTANCE = serializer;
        // The count 4 must match the addElement calls below; the false flag marks task_status as
        // required, and true marks the other three optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.prohibitedword.PwRewriteStatusResponse", serializer, 4);
        descriptor2.addElement("task_status", false);
        descriptor2.addElement("rewrites", true);
        descriptor2.addElement("error_code", true);
        descriptor2.addElement("error_message", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = PwRewriteStatusResponse.childSerializers;
        boolean reading = true;
        List rewrites = null;
        String errorCode = null;
        String taskStatus = null;
        String errorMessage = null;
        // Bits 1, 2, 4 and 8 mark indexes 0 to 3. A body with only task_status and error_code
        // gives mask 5, and fields never seen stay null.
        int mask = 0;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor2);
            // Index -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                taskStatus = reader.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                // The value decoded so far is passed as the previous value, so a repeated key gets
                // the earlier result.
                rewrites = reader.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), rewrites);
                mask |= 2;
            } else if (index == 2) {
                errorCode = reader.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, errorCode);
                mask |= 4;
            } else if (index == 3) {
                errorMessage = reader.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, errorMessage);
                mask |= 8;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor2);
        // The argument order differs from the element order: errorCode and errorMessage come
        // before rewrites.
        return new PwRewriteStatusResponse(mask, taskStatus, errorCode, errorMessage, rewrites);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        PwRewriteStatusResponse pwRewriteStatusResponse = (PwRewriteStatusResponse) obj;
        pwRewriteStatusResponse.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(descriptor2);
        Lazy[] childSerializers = PwRewriteStatusResponse.childSerializers;
        beginStructure.encodeStringElement(descriptor2, 0, pwRewriteStatusResponse.taskStatus);
        // A null optional field is left out unless the encoder reports that defaults should be
        // written; a non-null one is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || pwRewriteStatusResponse.rewrites != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), pwRewriteStatusResponse.rewrites);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || pwRewriteStatusResponse.errorCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, pwRewriteStatusResponse.errorCode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || pwRewriteStatusResponse.errorMessage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, pwRewriteStatusResponse.errorMessage);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so none are reported.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = PwRewriteStatusResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the descriptor indexes, and every optional element is wrapped as
        // nullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
