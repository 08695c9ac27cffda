/*
 * Converts Audio values to and from any kotlinx.serialization format through a fixed 11-element
 * descriptor built once in the static block. serialize always writes elements 0 to 2, and writes
 * elements 3 to 10 only when they differ from their default or the encoder asks for defaults.
 * deserialize accepts elements in whatever order the decoder reports them, records each one in a
 * bit mask, and passes that mask with the values to the Audio constructor. childSerializers, the
 * descriptor and both methods must all use the same index order.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AudioSerializer implements GeneratedSerializer {
	/**
	 * Shared stateless instance, assigned in the static block before the descriptor is built so
	 * the descriptor can be given it.
	 */
	public static final AudioSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	public @Override Object deserialize(Decoder decoder) {
		// An element absent from the input keeps this starting value, and its bit stays clear in
		// varint.
		boolean origin = false;
		boolean packaging = false;
		int volumePercent = 0;
		SerialDescriptor desc = getDescriptor();
		CompositeDecoder fieldReader = decoder.beginStructure(desc);
		// Despite its name, true means keep reading; it turns false when the decoder reports -1,
		// meaning no elements remain.
		boolean done = true;
		String name = null;
		String path = null;
		Long longLoc = null;
		long createdAt = 0;
		long offset = 0;
		long createdAt2 = 0;
		float volume = 0;
		String label = null;
		// Mask of the elements seen: element k sets bit 1 << k, so reading only elements 0, 1 and
		// 5 leaves 1 + 2 + 32 = 35.
		int varint = 0;
		while (done) {
			int i = fieldReader.decodeElementIndex(desc);
			switch (i) {
				case -1:
					done = false;
					break;
				// Local names do not follow the serial names: createdAt holds element 2 (written
				// from pts), longLoc holds element 3 (duration), origin holds element 6 (loop),
				// createdAt2 holds element 7 (createdAtMs), packaging holds element 8
				// (packagingTemplateBound) and label holds element 9 (displayName).
				case 0:
					name = fieldReader.decodeStringElement(desc, 0);
					varint |= 1;
					break;
				case 1:
					path = fieldReader.decodeStringElement(desc, 1);
					varint |= 2;
					break;
				case 2:
					createdAt = fieldReader.decodeLongElement(desc, 2);
					varint |= 4;
					break;
				case 3:
					// The previous value is passed as the old value; an explicit null in the input
					// stores null and still sets bit 8.
					longLoc = fieldReader.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, longLoc);
					varint |= 8;
					break;
				case 4:
					offset = fieldReader.decodeLongElement(desc, 4);
					varint |= 16;
					break;
				case 5:
					volume = fieldReader.decodeFloatElement(desc, 5);
					varint |= 32;
					break;
				case 6:
					origin = fieldReader.decodeBooleanElement(desc, 6);
					varint |= 64;
					break;
				case 7:
					createdAt2 = fieldReader.decodeLongElement(desc, 7);
					varint |= 128;
					break;
				case 8:
					packaging = fieldReader.decodeBooleanElement(desc, 8);
					varint |= 256;
					break;
				case 9:
					label = fieldReader.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, label);
					varint |= 512;
					break;
				case 10:
					volumePercent = fieldReader.decodeIntElement(desc, 10);
					varint |= 1024;
					break;
				// Any index outside 0..10 stops decoding with UnknownFieldException instead of
				// being skipped.
				default:
					throw new UnknownFieldException(i);
			}
		}
		fieldReader.endStructure(desc);
		// The mask comes first, then the values in element order 0 to 10.
		return new Audio(varint, name, path, createdAt, longLoc, offset, volume, origin, createdAt2, packaging, label, volumePercent);
	}

	public @Override void serialize(Encoder encoder, Object obj) {
		Audio audioItem = (Audio) obj;
		SerialDescriptor typeDescriptor = AudioSerializer.descriptor;
		CompositeEncoder binarySerializer = encoder.beginStructure(typeDescriptor);
		// Elements 0 to 2 are written unconditionally, matching their registration as required
		// elements in the static block.
		binarySerializer.encodeStringElement(typeDescriptor, 0, audioItem.id);
		binarySerializer.encodeStringElement(typeDescriptor, 1, audioItem.assetPath);
		binarySerializer.encodeLongElement(typeDescriptor, 2, audioItem.pts);
		Long l = audioItem.duration;
		// An optional element is skipped when it equals its default, unless
		// shouldEncodeElementDefault asks for defaults. The defaults implied here are null for
		// duration, 0 for sourceOffsetMs, 1.0f for volume, false for loop, 0 for createdAtMs,
		// false for packagingTemplateBound, null for displayName and 100 for volumePercent.
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 3) || l != null) {
			binarySerializer.encodeNullableSerializableElement(typeDescriptor, 3, LongSerializer.INSTANCE, l);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 4) || audioItem.sourceOffsetMs != 0L) {
			binarySerializer.encodeLongElement(typeDescriptor, 4, audioItem.sourceOffsetMs);
		}
		// Float.compare makes a NaN volume count as different from 1.0f, so it is written. A
		// volume of 0.5f is written, and 1.0f is omitted.
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 5) || Float.compare(audioItem.volume, 1.0f) != 0) {
			binarySerializer.encodeFloatElement(typeDescriptor, 5, audioItem.volume);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 6) || audioItem.loop) {
			binarySerializer.encodeBooleanElement(typeDescriptor, 6, audioItem.loop);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 7) || audioItem.createdAtMs != 0L) {
			binarySerializer.encodeLongElement(typeDescriptor, 7, audioItem.createdAtMs);
		}
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 8) || audioItem.packagingTemplateBound) {
			binarySerializer.encodeBooleanElement(typeDescriptor, 8, audioItem.packagingTemplateBound);
		}
		String str = audioItem.displayName;
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 9) || str != null) {
			binarySerializer.encodeNullableSerializableElement(typeDescriptor, 9, StringSerializer.INSTANCE, str);
		}
		// For example, volumePercent 80 is written and 100 is left out.
		if (binarySerializer.shouldEncodeElementDefault(typeDescriptor, 10) || audioItem.volumePercent != 100) {
			binarySerializer.encodeIntElement(typeDescriptor, 10, audioItem.volumePercent);
		}
		binarySerializer.endStructure(typeDescriptor);
	}

	public @Override KSerializer[] typeParametersSerializers() {
		// Audio takes no type parameters, so this array is empty.
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	public @Override KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		KSerializer sharedLong = BuiltinSerializersKt.getNullable(longSerializer);
		KSerializer sharedString = BuiltinSerializersKt.getNullable(stringSerializer);
		// Entry i serializes element i. Entries 3 and 9 use nullable wrappers because duration and
		// displayName may be null.
		KSerializer[] arr = { stringSerializer, stringSerializer, longSerializer, sharedLong, longSerializer, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, longSerializer, BooleanSerializer.INSTANCE, sharedString, IntSerializer.INSTANCE };
		return arr;
	}

	public @Override SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		AudioSerializer audioSerializer = new AudioSerializer();
		INSTANCE = audioSerializer;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Audio", audioSerializer, 11);
		// The boolean marks an element as optional: elements 0 to 2 are required, and elements 3
		// to 10 may be absent from the input.
		pluginGeneratedSerialDescriptor.addElement("", false);
		pluginGeneratedSerialDescriptor.addElement("asset_path", false);
		pluginGeneratedSerialDescriptor.addElement("", false);
		pluginGeneratedSerialDescriptor.addElement("duration", true);
		pluginGeneratedSerialDescriptor.addElement("source_offset_ms", true);
		pluginGeneratedSerialDescriptor.addElement("volume", true);
		pluginGeneratedSerialDescriptor.addElement("loop", true);
		pluginGeneratedSerialDescriptor.addElement("created_at_ms", true);
		pluginGeneratedSerialDescriptor.addElement("packaging_template_bound", true);
		pluginGeneratedSerialDescriptor.addElement("display_name", true);
		pluginGeneratedSerialDescriptor.addElement("volume_percent", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}
}
