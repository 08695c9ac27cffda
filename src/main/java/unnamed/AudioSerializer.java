package unnamed;

public final class AudioSerializer implements ParentTreeNode {
	public static final AudioSerializer INSTANCE;
	private static final TypeDescriptor descriptor;

	public @Override Object deserialize(mf4 decoder) {
		boolean origin = false;
		boolean packaging = false;
		int volumePercent = 0;
		TypeDescriptor desc = getDescriptor();
		FieldReader fieldReader = decoder.c(desc);
		boolean done = true;
		String name = null;
		String path = null;
		Long longLoc = null;
		long createdAt = 0;
		long offset = 0;
		long createdAt2 = 0;
		float volume = 0;
		String label = null;
		int varint = 0;
		while (done) {
			int i = fieldReader.getSerializedSize(desc);
			switch (i) {
				case -1:
					done = false;
					break;
				case 0:
					name = fieldReader.readString(desc, 0);
					varint |= 1;
					break;
				case 1:
					path = fieldReader.readString(desc, 1);
					varint |= 2;
					break;
				case 2:
					createdAt = fieldReader.readLong(desc, 2);
					varint |= 4;
					break;
				case 3:
					longLoc = (Long) fieldReader.readMessage(desc, 3, w78.a, longLoc);
					varint |= 8;
					break;
				case 4:
					offset = fieldReader.readLong(desc, 4);
					varint |= 16;
					break;
				case 5:
					volume = fieldReader.readFloat(desc, 5);
					varint |= 32;
					break;
				case 6:
					origin = fieldReader.readBoolean(desc, 6);
					varint |= 64;
					break;
				case 7:
					createdAt2 = fieldReader.readLong(desc, 7);
					varint |= 128;
					break;
				case 8:
					packaging = fieldReader.readBoolean(desc, 8);
					varint |= 256;
					break;
				case 9:
					label = (String) fieldReader.readMessage(desc, 9, qoc.a, label);
					varint |= 512;
					break;
				case 10:
					volumePercent = fieldReader.readInt(desc, 10);
					varint |= 1024;
					break;
				default:
					UnknownFieldHandler.onUnknownIndex(i);
					return null;
			}
		}
		fieldReader.clear(desc);
		return new AudioItem(varint, name, path, createdAt, longLoc, offset, volume, origin, createdAt2, packaging, label, volumePercent);
	}

	public @Override void serialize(SerialEncoder encoder, Object obj) {
		AudioItem audioItem = (AudioItem) obj;
		TypeDescriptor typeDescriptor = AudioSerializer.descriptor;
		BinarySerializer binarySerializer = encoder.beginStructure(typeDescriptor);
		binarySerializer.encodeString(typeDescriptor, 0, audioItem.name);
		binarySerializer.encodeString(typeDescriptor, 1, audioItem.assetPath);
		binarySerializer.encodeLong(typeDescriptor, 2, audioItem.startTime);
		Long l = audioItem.duration;
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || l != null) {
			binarySerializer.encodeNullableSerializableElement(typeDescriptor, 3, w78.a, l);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || audioItem.sourceOffsetMs != 0L) {
			binarySerializer.encodeLong(typeDescriptor, 4, audioItem.sourceOffsetMs);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || Float.compare(audioItem.volume, 1.0f) != 0) {
			binarySerializer.encodeFloat(typeDescriptor, 5, audioItem.volume);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || audioItem.loop) {
			binarySerializer.encodeBoolean(typeDescriptor, 6, audioItem.loop);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || audioItem.createdAtMs != 0L) {
			binarySerializer.encodeLong(typeDescriptor, 7, audioItem.createdAtMs);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || audioItem.packagingTemplateBound) {
			binarySerializer.encodeBoolean(typeDescriptor, 8, audioItem.packagingTemplateBound);
		}
		String str = audioItem.displayName;
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || str != null) {
			binarySerializer.encodeNullableSerializableElement(typeDescriptor, 9, qoc.a, str);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor) || audioItem.volumePercent != 100) {
			binarySerializer.encodeInt(10, audioItem.volumePercent, typeDescriptor);
		}
		binarySerializer.endStructure(typeDescriptor);
	}

	public @Override Serializer[] getChildrenOrEmpty() {
		return GraphicsUtils.EMPTY;
	}

	public @Override Serializer[] getChildren() {
		qoc stringSerializer = qoc.a;
		w78 longSerializer = w78.a;
		Serializer sharedLong = CoroutineUtils.asSharedIfNeeded(longSerializer);
		Serializer sharedString = CoroutineUtils.asSharedIfNeeded(stringSerializer);
		Serializer[] arr = { stringSerializer, stringSerializer, longSerializer, sharedLong, longSerializer, dy5.a, BooleanSerializer2.INSTANCE, longSerializer, BooleanSerializer2.INSTANCE, sharedString, fa7.a };
		return arr;
	}

	public @Override TypeDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		AudioSerializer audioSerializer = new AudioSerializer();
		INSTANCE = audioSerializer;
		a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.tedit.Audio", audioSerializer, 11);
		pluginGeneratedSerialDescriptor.j("", false);
		pluginGeneratedSerialDescriptor.j("asset_path", false);
		pluginGeneratedSerialDescriptor.j("", false);
		pluginGeneratedSerialDescriptor.j("duration", true);
		pluginGeneratedSerialDescriptor.j("source_offset_ms", true);
		pluginGeneratedSerialDescriptor.j("volume", true);
		pluginGeneratedSerialDescriptor.j("loop", true);
		pluginGeneratedSerialDescriptor.j("created_at_ms", true);
		pluginGeneratedSerialDescriptor.j("packaging_template_bound", true);
		pluginGeneratedSerialDescriptor.j("display_name", true);
		pluginGeneratedSerialDescriptor.j("volume_percent", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}
}
