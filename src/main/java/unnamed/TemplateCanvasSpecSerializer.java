/*
 * Reads and writes a width/height pair as a two-element structure and builds a Frame from it.
 * Deserialization tracks which elements arrived in a bit mask, bit 0 for width and bit 1 for
 * height, and passes that mask to the Frame constructor. Serialization always writes both ints in
 * descriptor order.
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

public final class TemplateCanvasSpecSerializer implements GeneratedSerializer {
	public static final TemplateCanvasSpecSerializer INSTANCE;

	private static final SerialDescriptor descriptor;

	static {
		TemplateCanvasSpecSerializer tcss = new TemplateCanvasSpecSerializer();
		INSTANCE = tcss;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.TemplateCanvasSpec",tcss,2);
		serialDescriptor.addElement("width",false);
		serialDescriptor.addElement("height",false);
		descriptor = serialDescriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		int i = 0;
		boolean flag = true;
		int width = 0;
		int height = 0;
		while(true) {
			if(flag) {
				int idx = input.decodeElementIndex(desc);
				if(idx == -1) {
					flag = false;
					continue;
				}
				if(idx == 0) {
					width = input.decodeIntElement(desc, 0);
				}
				else if(idx == 1) {
					height = input.decodeIntElement(desc, 1);
					i |= 0b10;
					continue;
				}
				else {
					// An index outside the descriptor throws UnknownFieldException.
					throw new UnknownFieldException(idx);
				}

				// Reached only after the width branch, because the height branch continues past
				// it.
				i |= 0b1;
				continue;
			}
			break;
		}

		input.endStructure(desc);
		return new Frame(i, width, height);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order matches the descriptor: width at index 0, height at index 1.
		return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		Frame spec = (Frame)value;
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		output.encodeIntElement(desc, 0, spec.width);
		output.encodeIntElement(desc, 1, spec.height);
		output.endStructure(desc);
	}
}
