/*
 * Implements a kotlinx.serialization serializer for HighlightStyleTemplate with three elements:
 * template_id, style and thumbnail_url. Deserialization loops over element indices, storing each
 * value and setting bit 1 << index in a mask that goes to the HighlightStyleTemplate constructor.
 * Serialization always writes the first two elements and writes the thumbnail only when the
 * condition below holds.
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

public final class HighlightStyleTemplateSerializer implements GeneratedSerializer {
	public static final HighlightStyleTemplateSerializer INSTANCE;
	private static final SerialDescriptor descriptor;
	static {
		HighlightStyleTemplateSerializer serializer = new HighlightStyleTemplateSerializer();
		INSTANCE = serializer;
		PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.template.HighlightStyleTemplate", serializer, 3);
		// The second argument marks optionality, so template_id and style are required and
		// thumbnail_url is optional.
		elements.addElement("template_id", false);
		elements.addElement("style", false);
		elements.addElement("thumbnail_url", true);
		descriptor = elements;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder reader = decoder.beginStructure(desc);
		boolean reading = true;
		// Bits are 1 for template_id, 2 for style and 4 for thumbnail_url; reading template_id and
		// thumbnail_url but not style leaves the mask at 5.
		int mask = 0;
		String templateId = null;
		Style style = null;
		String thumbnailUrl = null;
		// The nested checks act as a switch on the returned index, and -1 means no elements
		// remain.
		while (reading) {
			int index = reader.decodeElementIndex(desc);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							// An index outside the descriptor throws UnknownFieldException.
							throw new UnknownFieldException(index);
						} else {
							thumbnailUrl = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, thumbnailUrl);
							mask |= 4;
						}
					} else {
						style = reader.decodeSerializableElement(desc, 1, Style.Companion.serializer(), style);
						mask |= 2;
					}
				} else {
					templateId = reader.decodeStringElement(desc, 0);
					mask |= 1;
				}
			} else {
				reading = false;
			}
		}

		// The structure is closed after the loop ends and before the object is built from the
		// collected values and mask.
		reader.endStructure(desc);
		return new HighlightStyleTemplate(mask, templateId, style, thumbnailUrl);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		HighlightStyleTemplate template = (HighlightStyleTemplate) value;
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		String templateId = template.templateId;
		String thumbnailUrl = template.thumbnailUrl;
		output.encodeStringElement(desc, 0, templateId);
		output.encodeSerializableElement(desc, 1, Style.Companion.serializer(), template.style);
		// A null thumbnail is omitted unless the format asks for default values, while a non-null
		// thumbnail is always written.
		if (output.shouldEncodeElementDefault(desc, 2) || thumbnailUrl != null) {
			output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, thumbnailUrl);
		}

		output.endStructure(desc);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		// The template has no type parameters, so an empty array is returned.
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer string = StringSerializer.INSTANCE;
		// Index 2 is wrapped as nullable to match the nullable decode and encode calls used for
		// thumbnail_url.
		KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
		return new KSerializer[]{string, Style.Companion.serializer(), nullableString};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

}
