/*
 * Converts TextCodeResponse, which has a single required int element named duration, to and from
 * kotlinx.serialization encoders and decoders. One shared instance builds the descriptor once in
 * the static block. deserialize and serialize both walk that descriptor, and childSerializers
 * reports the element's type as Int.
 */
package unnamed;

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
import kotlinx.serialization.UnknownFieldException;

// Generated serializer for TextCodeResponse.
public final class SerializerDescriptors implements GeneratedSerializer {

	public static final SerializerDescriptors instance;
	private static final SerialDescriptor descriptor;

	static {
		SerializerDescriptors serializerDescriptors = new SerializerDescriptors();
		instance = serializerDescriptors;
		// The serial name is the response class's full name and the descriptor declares one
		// element; false marks duration as not optional.
		PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.TextCodeResponse", serializerDescriptors, 1);
		generatedDescriptor.addElement("duration", false);
		descriptor = generatedDescriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor typeDescriptor = descriptor;
		CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
		// i2 keeps the loop going until decodeElementIndex returns -1, and i3 records as 1 or 0
		// whether duration was read. For empty input, the loop ends at once and the result is
		// TextCodeResponse(0, 0).
		int i2 = 1;
		int i = 0;
		int i3 = 0;
		while (i2 != 0) {
			int index = reader.decodeElementIndex(typeDescriptor);
			if (index != -1) {
				if (index != 0) {
					// An index outside the descriptor throws UnknownFieldException.
					throw new UnknownFieldException(index);
				}
				i = reader.decodeIntElement(typeDescriptor, 0);
				i3 = 1;
			} else {
				i2 = 0;
			}
		}
		// endStructure must come after the loop so the decoder can close the structure it opened.
		reader.endStructure(typeDescriptor);
		return new TextCodeResponse(i3, i);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		TextCodeResponse value = (TextCodeResponse) obj;
		// getClass throws on a null value before any encoding starts.
		value.getClass();
		SerialDescriptor typeDescriptor = descriptor;
		CompositeEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
		structuredEncoder.encodeIntElement(typeDescriptor, 0, value.duration);
		structuredEncoder.endStructure(typeDescriptor);
	}

	@Override // ParentTreeNode
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override // ParentTreeNode
	public final KSerializer[] childSerializers() {
		// Has one entry, matching the descriptor's single element.
		return new KSerializer[]{IntSerializer.INSTANCE};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
