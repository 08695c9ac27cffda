/*
 * Converts ProjectModelRequest to and from a kotlinx.serialization format as a structure of 17
 * elements indexed in addElement order. deserialize asks the composite decoder for element indexes
 * until it gets -1, stores each value in a local, sets bit 1<<index in a presence mask and hands
 * the mask and values to the request's constructor. serialize writes every element in index order,
 * omitting only project_type when it holds HostWithAR and the format does not ask for defaults.
 * Lists and the project type use dedicated serializers, two of them from the request's lazily
 * built childSerializers array.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse.Type;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ProjectModelRequestSerializer implements GeneratedSerializer {

	/**
	 * Shared instance; the descriptor records it as the owning serializer.
	 */
	public static final ProjectModelRequestSerializer INSTANCE = new ProjectModelRequestSerializer();

	private static final SerialDescriptor descriptor;

	static {
		// Indexes run from 0 (pid) to 16 (project_labels); the count must match the switch in
		// deserialize, the array in childSerializers and the writes in serialize.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.ProjectModelRequest", INSTANCE, 17);
		pluginGeneratedSerialDescriptor.addElement("pid", false);
		pluginGeneratedSerialDescriptor.addElement("parent_id", false);
		pluginGeneratedSerialDescriptor.addElement("create_time", false);
		pluginGeneratedSerialDescriptor.addElement("edit_time", false);
		pluginGeneratedSerialDescriptor.addElement("record_time", false);
		pluginGeneratedSerialDescriptor.addElement("thumbnail", false);
		pluginGeneratedSerialDescriptor.addElement("has_avatar_script", false);
		pluginGeneratedSerialDescriptor.addElement("title", false);
		pluginGeneratedSerialDescriptor.addElement("summary", false);
		pluginGeneratedSerialDescriptor.addElement("word_count", false);
		pluginGeneratedSerialDescriptor.addElement("is_default_script", false);
		pluginGeneratedSerialDescriptor.addElement("parent_template_id", false);
		pluginGeneratedSerialDescriptor.addElement("avatar_list", false);
		// The only element added with true; every other element is added with false.
		pluginGeneratedSerialDescriptor.addElement("project_type", true);
		pluginGeneratedSerialDescriptor.addElement("content_modified", false);
		pluginGeneratedSerialDescriptor.addElement("is_sample_project", false);
		pluginGeneratedSerialDescriptor.addElement("project_labels", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor typeDescriptor = descriptor;
		CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
		// Lazy entries 12 and 16 supply the avatar_list and project_labels serializers.
		Lazy[] serializers = ProjectModelRequest.childSerializers;
		// Primitive locals start at 0 or false, so a missing element can be told apart from a zero
		// value only through the mask.
		long createTime = 0L;
		long editTime = 0L;
		long recordTime = 0L;
		List projectLabels = null;
		Type projectType = null;
		boolean reading = true;
		String parentTemplateId = null;
		List avatarList = null;
		int mask = 0;
		String pid = null;
		String parentId = null;
		String thumbnail = null;
		boolean hasAvatarScript = false;
		String title = null;
		String summary = null;
		int wordCount = 0;
		boolean isDefaultScript = false;
		int contentModified = 0;
		boolean isSampleProject = false;
		while (reading) {
			// Formats may yield elements in any order; -1 is CompositeDecoder.DECODE_DONE.
			int index = reader.decodeElementIndex(typeDescriptor);
			int bit;
			switch (index) {
				case -1:
					reading = false;
					continue;
				case 0:
					pid = reader.decodeStringElement(typeDescriptor, 0);
					// Index n sets bit 1<<n; reading only pid, title and project_type gives 0x1 |
					// 0x80 | 0x2000 = 0x2081.
					mask |= 1;
					continue;
				case 1:
					parentId = reader.decodeStringElement(typeDescriptor, 1);
					mask |= 2;
					continue;
				case 2:
					createTime = reader.decodeLongElement(typeDescriptor, 2);
					mask |= 4;
					continue;
				case 3:
					editTime = reader.decodeLongElement(typeDescriptor, 3);
					mask |= 8;
					continue;
				case 4:
					recordTime = reader.decodeLongElement(typeDescriptor, 4);
					mask |= 0x10;
					continue;
				case 5:
					thumbnail = reader.decodeStringElement(typeDescriptor, 5);
					mask |= 0x20;
					continue;
				case 6:
					hasAvatarScript = reader.decodeBooleanElement(typeDescriptor, 6);
					mask |= 0x40;
					continue;
				case 7:
					title = reader.decodeStringElement(typeDescriptor, 7);
					mask |= 0x80;
					continue;
				case 8:
					summary = reader.decodeStringElement(typeDescriptor, 8);
					mask |= 0x100;
					continue;
				case 9:
					wordCount = reader.decodeIntElement(typeDescriptor, 9);
					mask |= 0x200;
					continue;
				case 10:
					isDefaultScript = reader.decodeBooleanElement(typeDescriptor, 10);
					mask |= 0x400;
					continue;
				case 11:
					// The only nullable element; the value read so far is passed as the previous
					// value.
					parentTemplateId = reader.decodeNullableSerializableElement(typeDescriptor, 11, StringSerializer.INSTANCE, parentTemplateId);
					mask |= 0x800;
					continue;
				case 12:
					avatarList = reader.decodeSerializableElement(typeDescriptor, 12, (KSerializer) serializers[12].getValue(), avatarList);
					mask |= 0x1000;
					continue;
				case 13:
					projectType = reader.decodeSerializableElement(typeDescriptor, 13, ProjectModelTypeSerializer.INSTANCE, projectType);
					mask |= 0x2000;
					continue;
				case 14:
					contentModified = reader.decodeIntElement(typeDescriptor, 14);
					mask |= 0x4000;
					continue;
				case 15:
					isSampleProject = reader.decodeBooleanElement(typeDescriptor, 15);
					// 32768 is 1<<15 and 65536 is 1<<16; these two cases apply their bit after the
					// switch.
					bit = 32768;
					break;
				case 16:
					projectLabels = reader.decodeSerializableElement(typeDescriptor, 16, (KSerializer) serializers[16].getValue(), projectLabels);
					bit = 65536;
					break;
				default:
					// An index outside the descriptor throws UnknownFieldException.
					throw new UnknownFieldException(index);
			}
			mask |= bit;
		}
		// Reached only once the decoder reports -1, completing the structure opened above.
		reader.endStructure(typeDescriptor);
		// The constructor receives the presence mask together with every decoded or default value.
		return new ProjectModelRequest(mask, pid, parentId, createTime, editTime, recordTime, thumbnail, hasAvatarScript, title, summary, wordCount, isDefaultScript, parentTemplateId, avatarList, projectType, contentModified, isSampleProject, projectLabels);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] serializers = ProjectModelRequest.childSerializers;
		// Created as KSerializer[] though typed Object[], so the cast on return succeeds.
		Object[] children = new KSerializer[17];
		StringSerializer string = StringSerializer.INSTANCE;
		children[0] = string;
		children[1] = string;
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		children[2] = longSerializer;
		children[3] = longSerializer;
		children[4] = longSerializer;
		children[5] = string;
		BooleanSerializer bool = BooleanSerializer.INSTANCE;
		children[6] = bool;
		children[7] = string;
		children[8] = string;
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		children[9] = intSerializer;
		children[10] = bool;
		// Nullable wrapper, matching the nullable handling of parent_template_id in deserialize
		// and serialize.
		children[11] = BuiltinSerializersKt.getNullable(string);
		// Entries mirror descriptor indexes; 12 and 16 resolve the lazy serializers.
		children[12] = serializers[12].getValue();
		children[13] = ProjectModelTypeSerializer.INSTANCE;
		children[14] = intSerializer;
		children[15] = bool;
		children[16] = serializers[16].getValue();
		return (KSerializer[]) children;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		// Returns the shared empty array, so no type-parameter serializers are reported.
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final void serialize(Encoder serialEncoder, Object obj) {
		ProjectModelRequest request = (ProjectModelRequest) obj;
		// getClass throws NullPointerException for a null request before anything is written.
		request.getClass();
		SerialDescriptor typeDescriptor = descriptor;
		CompositeEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
		Lazy[] serializers = ProjectModelRequest.childSerializers;
		String pid = request.pid;
		Type projectType = request.projectType;
		// Writes follow descriptor order; elements 0 to 10, 14 and 15 use primitive encoders,
		// which take non-null values.
		encoder.encodeStringElement(typeDescriptor, 0, pid);
		encoder.encodeStringElement(typeDescriptor, 1, request.parentId);
		encoder.encodeLongElement(typeDescriptor, 2, request.createTime);
		encoder.encodeLongElement(typeDescriptor, 3, request.editTime);
		encoder.encodeLongElement(typeDescriptor, 4, request.recordTime);
		encoder.encodeStringElement(typeDescriptor, 5, request.thumbnail);
		encoder.encodeBooleanElement(typeDescriptor, 6, request.hasAvatarScript);
		encoder.encodeStringElement(typeDescriptor, 7, request.title);
		encoder.encodeStringElement(typeDescriptor, 8, request.summary);
		encoder.encodeIntElement(typeDescriptor, 9, request.wordCount);
		encoder.encodeBooleanElement(typeDescriptor, 10, request.isDefaultScript);
		encoder.encodeNullableSerializableElement(typeDescriptor, 11, StringSerializer.INSTANCE, request.parentTemplateId);
		encoder.encodeSerializableElement(typeDescriptor, 12, (KSerializer) serializers[12].getValue(), request.avatarList);
		// project_type is optional and skipped when it holds its default value.
		if (encoder.shouldEncodeElementDefault(typeDescriptor, 13) || projectType != Type.HostWithAR) {
			// With encodeDefaults off and projectType HostWithAR, this write is skipped; decoding
			// that output then leaves projectType null and bit 0x2000 clear.
			encoder.encodeSerializableElement(typeDescriptor, 13, ProjectModelTypeSerializer.INSTANCE, projectType);
		}
		encoder.encodeIntElement(typeDescriptor, 14, request.contentModified);
		encoder.encodeBooleanElement(typeDescriptor, 15, request.isSampleProject);
		encoder.encodeSerializableElement(typeDescriptor, 16, (KSerializer) serializers[16].getValue(), request.projectLabels);
		encoder.endStructure(typeDescriptor);
	}
}
