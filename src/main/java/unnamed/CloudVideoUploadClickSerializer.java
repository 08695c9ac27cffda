/*
 * Converts CloudVideoUploadClick analytics events to and from a structured format with 17 named
 * elements. deserialize pulls element indexes from the reader until -1, stores each value in a
 * local and sets bit 1<<index in a mask, then passes the mask with all values to the event's
 * constructor. serialize hands the event to BaseUserInfo.write$Self first and then writes indexes
 * 14 to 16 itself. getChildren supplies one serializer per element index in descriptor order, with
 * user_tags taken from the event's lazily built childSerializers array.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.CloudVideoUploadClick;

import java.util.Set;

import kotlin.Lazy;

public final class CloudVideoUploadClickSerializer implements ParentTreeNode {

	/**
	 * Single shared instance; the descriptor below is registered with it.
	 */
	public static final CloudVideoUploadClickSerializer INSTANCE = new CloudVideoUploadClickSerializer();

	private static final TypeDescriptor descriptor;

	static {
		// The element count of 17 must equal the highest index handled in deserialize plus one,
		// and the length of the array from getChildren.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.CloudVideoUploadClick", INSTANCE, 17);
		// Indexes follow addElement order, so uid is 0 and storage_total is 16; the first fourteen
		// are added with true and the last three with false.
		pluginGeneratedSerialDescriptor.addElement("uid", true);
		pluginGeneratedSerialDescriptor.addElement("user_type", true);
		pluginGeneratedSerialDescriptor.addElement("device_id", true);
		pluginGeneratedSerialDescriptor.addElement("group_name", true);
		pluginGeneratedSerialDescriptor.addElement("version", true);
		pluginGeneratedSerialDescriptor.addElement("timestamp", true);
		pluginGeneratedSerialDescriptor.addElement("platform", true);
		pluginGeneratedSerialDescriptor.addElement("country_name", true);
		pluginGeneratedSerialDescriptor.addElement("user_tags", true);
		pluginGeneratedSerialDescriptor.addElement("doc_version", true);
		pluginGeneratedSerialDescriptor.addElement("type", true);
		pluginGeneratedSerialDescriptor.addElement("current_page", true);
		pluginGeneratedSerialDescriptor.addElement("channel", true);
		pluginGeneratedSerialDescriptor.addElement("id", true);
		pluginGeneratedSerialDescriptor.addElement("vip_status", false);
		pluginGeneratedSerialDescriptor.addElement("storage_used", false);
		pluginGeneratedSerialDescriptor.addElement("storage_total", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		TypeDescriptor typeDescriptor = descriptor;
		FieldReader reader = decoder.beginStructure(typeDescriptor);
		// Only entry 8, for user_tags, is read from this lazy array.
		Lazy[] serializers = CloudVideoUploadClick.childSerializers;
		// Every local starts as null and stays so if its element never appears; the mask records
		// which elements did appear.
		String channel = null;
		String currentPage = null;
		Integer docVersion = null;
		Set userTags = null;
		String vipStatus = null;
		String countryName = null;
		int mask = 0;
		String uid = null;
		UserType userType = null;
		String deviceId = null;
		String groupName = null;
		Long storageUsed = null;
		Long storageTotal = null;
		String platform = null;
		boolean reading = true;
		String type = null;
		String version = null;
		String timestamp = null;
		String id = null;
		while (reading) {
			// The result is used as the next element index, and -1 ends the loop.
			int index = reader.getSerializedSize(typeDescriptor);
			int bit;
			switch (index) {
				case -1:
					reading = false;
					continue;
				case 0:
					uid = (String) reader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
					// Each index n sets bit 1<<n: uid sets 1 and storage_total sets 65536, so a
					// mask of 0x21 means only uid and timestamp were read.
					mask |= 1;
					continue;
				case 1:
					userType = (UserType) reader.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
					mask |= 2;
					continue;
				case 2:
					deviceId = (String) reader.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
					mask |= 4;
					continue;
				case 3:
					groupName = (String) reader.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
					mask |= 8;
					continue;
				case 4:
					// Indexes 4, 5, 6, 10 and 13 are read as plain strings; all others go through
					// readMessage with a serializer and the value read so far.
					version = reader.readString(typeDescriptor, 4);
					mask |= 0x10;
					continue;
				case 5:
					timestamp = reader.readString(typeDescriptor, 5);
					mask |= 0x20;
					continue;
				case 6:
					platform = reader.readString(typeDescriptor, 6);
					mask |= 0x40;
					continue;
				case 7:
					countryName = (String) reader.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
					mask |= 0x80;
					continue;
				case 8:
					userTags = (Set) reader.readMessage(typeDescriptor, 8, (Serializer) serializers[8].getValue(), userTags);
					mask |= 0x100;
					continue;
				case 9:
					docVersion = (Integer) reader.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
					mask |= 0x200;
					continue;
				case 10:
					type = reader.readString(typeDescriptor, 10);
					mask |= 0x400;
					continue;
				case 11:
					currentPage = (String) reader.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
					mask |= 0x800;
					continue;
				case 12:
					channel = (String) reader.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
					mask |= 0x1000;
					continue;
				case 13:
					id = reader.readString(typeDescriptor, 13);
					mask |= 0x2000;
					continue;
				case 14:
					vipStatus = (String) reader.readMessage(typeDescriptor, 14, StringSerializer.INSTANCE, vipStatus);
					mask |= 0x4000;
					continue;
				case 15:
					storageUsed = (Long) reader.readMessage(typeDescriptor, 15, LongSerializer.INSTANCE, storageUsed);
					// 32768 is 1<<15; cases 15 and 16 set their bit after the switch instead of
					// inline.
					bit = 32768;
					break;
				case 16:
					storageTotal = (Long) reader.readMessage(typeDescriptor, 16, LongSerializer.INSTANCE, storageTotal);
					bit = 65536;
					break;
				default:
					// Any index outside 0 to 16 goes to UnknownFieldHandler.handle, and the method
					// returns null if that call returns.
					UnknownFieldHandler.handle(index);
					return null;
			}
			mask |= bit;
		}
		// Reached only after the -1 index, closing the structure opened above.
		reader.clear(typeDescriptor);
		return new CloudVideoUploadClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, vipStatus, storageUsed, storageTotal);
	}

	@Override
	public final Serializer[] getChildren() {
		Lazy[] serializers = CloudVideoUploadClick.childSerializers;
		StringSerializer string = StringSerializer.INSTANCE;
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		// Entries follow descriptor order; the plain-string indexes 4, 5, 6, 10 and 13 are the
		// only ones not passed through asSharedIfNeeded, matching their readString handling in
		// deserialize.
		return new Serializer[]{CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(string), string, string, string, CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), string, CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(string), string, CoroutineUtils.asSharedIfNeeded(string), CoroutineUtils.asSharedIfNeeded(longSerializer), CoroutineUtils.asSharedIfNeeded(longSerializer)};
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Serializer[] getChildrenOrEmpty() {
		// Returns the shared empty array from SerializerArrays.
		return SerializerArrays.EMPTY;
	}

	@Override
	public final void serialize(SerialEncoder serialEncoder, Object obj) {
		CloudVideoUploadClick cloudVideoUploadClick = (CloudVideoUploadClick) obj;
		// getClass throws NullPointerException when obj is null, before any encoding begins.
		cloudVideoUploadClick.getClass();
		TypeDescriptor typeDescriptor = descriptor;
		StructuredEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
		// The base writer runs first; only indexes 14 to 16 are written here, each as a nullable
		// element so that null values reach the encoder as null.
		BaseUserInfo.write$Self(cloudVideoUploadClick, encoder, typeDescriptor);
		encoder.encodeNullableSerializableElement(typeDescriptor, 14, StringSerializer.INSTANCE, cloudVideoUploadClick.vipStatus);
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		encoder.encodeNullableSerializableElement(typeDescriptor, 15, longSerializer, cloudVideoUploadClick.storageUsed);
		encoder.encodeNullableSerializableElement(typeDescriptor, 16, longSerializer, cloudVideoUploadClick.storageTotal);
		encoder.endStructure(typeDescriptor);
	}
}
