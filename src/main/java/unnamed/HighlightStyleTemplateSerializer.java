package unnamed;

/**
 * Serializer for HighlightStyleTemplate. template_id and style are required, and thumbnail_url is
 * optional.
 */
public final class HighlightStyleTemplateSerializer implements ParentTreeNode {
	public static final HighlightStyleTemplateSerializer INSTANCE;
	private static final TypeDescriptor descriptor;
	static {
		HighlightStyleTemplateSerializer serializer = new HighlightStyleTemplateSerializer();
		INSTANCE = serializer;
		PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.highlight.template.HighlightStyleTemplate", serializer, 3);
		elements.addElement("template_id", false);
		elements.addElement("style", false);
		elements.addElement("thumbnail_url", true);
		descriptor = elements;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		TypeDescriptor desc = descriptor;
		FieldReader reader = decoder.beginStructure(desc);
		boolean reading = true;
		// Bits are 1 for template_id, 2 for style and 4 for thumbnail_url. Reading all three gives
		// 7.
		int mask = 0;
		String templateId = null;
		TextStyle2 style = null;
		String thumbnailUrl = null;
		while (reading) {
			int index = reader.getSerializedSize(desc);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							// Any index other than 0, 1 or 2 is reported, and null is returned.
							UnknownFieldHandler.reportUnknownIndex(index);
							return null;
						} else {
							thumbnailUrl = (String) reader.readMessage(desc, 2, StringSerializer.INSTANCE, thumbnailUrl);
							mask |= 4;
						}
					} else {
						style = (TextStyle2) reader.readGroup(desc, 1, TextStyleSerializer.INSTANCE, style);
						mask |= 2;
					}
				} else {
					templateId = reader.readString(desc, 0);
					mask |= 1;
				}
			} else {
				reading = false;
			}
		}

		reader.clear(desc);
		return new HighlightStyleTemplate(mask, templateId, style, thumbnailUrl);
	}

	@Override
	public final void serialize(SerialEncoder encoder, Object value) {
		HighlightStyleTemplate template = (HighlightStyleTemplate) value;
		TypeDescriptor desc = descriptor;
		StructuredEncoder output = encoder.beginStructure(desc);
		String templateId = template.templateId;
		String thumbnailUrl = template.thumbnailUrl;
		output.encodeString(desc, 0, templateId);
		output.encodeSerializableElement(desc, 1, TextStyleSerializer.INSTANCE, template.style);
		// A null thumbnail_url is left out unless the encoder asks for default values to be
		// written.
		if (output.shouldEncodeElementDefault(desc) || thumbnailUrl != null) {
			output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, thumbnailUrl);
		}

		output.endStructure(desc);
	}

	@Override
	public final Serializer[] getChildrenOrEmpty() {
		return GraphicsUtils.EMPTY_SERIALIZERS;
	}

	@Override
	public final Serializer[] getChildren() {
		StringSerializer string = StringSerializer.INSTANCE;
		Serializer nullableString = CoroutineUtils.asSharedIfNeeded(string);
		return new Serializer[]{string, TextStyleSerializer.INSTANCE, nullableString};
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}

}
