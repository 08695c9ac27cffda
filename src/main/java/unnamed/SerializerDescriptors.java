package unnamed;

// Generated serializer for TextCodeResponse.
public final class SerializerDescriptors implements ParentTreeNode {

	public static final SerializerDescriptors instance;
	private static final TypeDescriptor descriptor;

	static {
		SerializerDescriptors serializerDescriptors = new SerializerDescriptors();
		instance = serializerDescriptors;
		a8a generatedDescriptor = new a8a("com.rennovel.foundation.network.response.TextCodeResponse", serializerDescriptors, 1);
		// duration is the only element and has index 0, which both serialize and deserialize use.
		generatedDescriptor.j("duration", false);
		descriptor = generatedDescriptor;
	}

	@Override
	public final Object deserialize(mf4 decoder) {
		TypeDescriptor typeDescriptor = descriptor;
		FieldReader reader = decoder.c(typeDescriptor);
		int i2 = 1;
		int i = 0;
		int i3 = 0;
		// Reads element indices until -1; if duration repeats, the last value wins.
		while (i2 != 0) {
			int index = reader.getSerializedSize(typeDescriptor);
			if (index != -1) {
				if (index != 0) {
					// Any index other than 0 is reported and decoding returns null without calling
					// clear.
					UnknownFieldHandler.reportUnknown(index);
					return null;
				}
				i = reader.readInt(typeDescriptor, 0);
				// Bit 0 of the seen mask marks duration as present; it stays 0 for empty input.
				i3 = 1;
			} else {
				i2 = 0;
			}
		}
		reader.clear(typeDescriptor);
		return new TextCodeResponse(i3, i);
	}

	@Override
	public final void serialize(SerialEncoder encoder, Object obj) {
		TextCodeResponse value = (TextCodeResponse) obj;
		value.getClass();
		TypeDescriptor typeDescriptor = descriptor;
		StructuredEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
		structuredEncoder.writeInt(0, value.duration, typeDescriptor);
		structuredEncoder.endStructure(typeDescriptor);
	}

	@Override // ParentTreeNode
	public final Serializer[] getChildrenOrEmpty() {
		return GraphicsUtils.serializers;
	}

	@Override // ParentTreeNode
	public final Serializer[] getChildren() {
		return new Serializer[]{fa7.a};
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}
}
