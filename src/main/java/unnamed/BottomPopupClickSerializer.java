/*
 * Converts a BottomPopupClick event to and from a structured encoding described by a
 * fifteen-element descriptor built once in the static block. The element order there fixes the
 * indices that deserialize, serialize and getChildren all rely on, so inserting or reordering a
 * name shifts every case. Deserialization collects each field into a local, records which indices
 * were seen in a bit mask and hands both to the BottomPopupClick constructor. Serialization writes
 * the shared user fields through BaseUserInfo and then the button id.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.BottomPopupClick;

import java.util.Set;

import kotlin.Lazy;

public final class BottomPopupClickSerializer implements ParentTreeNode {
	public static final BottomPopupClickSerializer INSTANCE;
	private static final TypeDescriptor descriptor;
	static {
		BottomPopupClickSerializer serializer = new BottomPopupClickSerializer();
		INSTANCE = serializer;
		// Each addElement call's position is its element index, so uid is 0 and button_id is 14;
		// only button_id is added with false as its second argument.
		PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.BottomPopupClick", serializer, 15);
		elements.addElement("uid", true);
		elements.addElement("user_type", true);
		elements.addElement("device_id", true);
		elements.addElement("group_name", true);
		elements.addElement("version", true);
		elements.addElement("timestamp", true);
		elements.addElement("platform", true);
		elements.addElement("country_name", true);
		elements.addElement("user_tags", true);
		elements.addElement("doc_version", true);
		elements.addElement("type", true);
		elements.addElement("current_page", true);
		elements.addElement("channel", true);
		elements.addElement("id", true);
		elements.addElement("button_id", false);
		descriptor = elements;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		TypeDescriptor desc = descriptor;
		FieldReader reader = decoder.beginStructure(desc);
		// Only index 8, the user tags set, takes its serializer from the model's lazy array; every
		// other element uses a fixed serializer.
		Lazy[] childSerializers = BottomPopupClick.childSerializers;
		String channel = null;
		String currentPage = null;
		Integer docVersion = null;
		Set userTags = null;
		boolean reading = true;
		String countryName = null;
		// Bit i is set when element i is read, so reading only uid and button_id yields 1 | 16384
		// = 16385, and the constructor receives that mask.
		int mask = 0;
		String uid = null;
		UserType userType = null;
		String deviceId = null;
		String groupName = null;
		String version = null;
		String timestamp = null;
		String platform = null;
		String type = null;
		String id = null;
		String buttonId = null;

		while (reading) {
			// The returned value is used as the next element index, and -1 ends the loop.
			int index = reader.getSerializedSize(desc);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					// Elements read through readMessage get the previous value as the last
					// argument, so a repeated index passes the earlier result back in.
					uid = (String) reader.readMessage(desc, 0, StringSerializer.INSTANCE, uid);
					mask |= 1;
					break;
				case 1:
					userType = (UserType) reader.readMessage(desc, 1, UserTypeSerializer.INSTANCE, userType);
					mask |= 2;
					break;
				case 2:
					deviceId = (String) reader.readMessage(desc, 2, StringSerializer.INSTANCE, deviceId);
					mask |= 4;
					break;
				case 3:
					groupName = (String) reader.readMessage(desc, 3, StringSerializer.INSTANCE, groupName);
					mask |= 8;
					break;
				case 4:
					// Indices 4, 5, 6, 10, 13 and 14 are read as plain strings rather than through
					// a serializer, and getChildren lists these same positions unwrapped.
					version = reader.readString(desc, 4);
					mask |= 16;
					break;
				case 5:
					timestamp = reader.readString(desc, 5);
					mask |= 32;
					break;
				case 6:
					platform = reader.readString(desc, 6);
					mask |= 64;
					break;
				case 7:
					countryName = (String) reader.readMessage(desc, 7, StringSerializer.INSTANCE, countryName);
					mask |= 128;
					break;
				case 8:
					userTags = (Set) reader.readMessage(desc, 8, (Serializer) childSerializers[8].getValue(), userTags);
					mask |= 256;
					break;
				case 9:
					docVersion = (Integer) reader.readMessage(desc, 9, IntSerializer.INSTANCE, docVersion);
					mask |= 512;
					break;
				case 10:
					type = reader.readString(desc, 10);
					mask |= 1024;
					break;
				case 11:
					currentPage = (String) reader.readMessage(desc, 11, StringSerializer.INSTANCE, currentPage);
					mask |= 2048;
					break;
				case 12:
					channel = (String) reader.readMessage(desc, 12, StringSerializer.INSTANCE, channel);
					mask |= 4096;
					break;
				case 13:
					id = reader.readString(desc, 13);
					mask |= 8192;
					break;
				case 14:
					buttonId = reader.readString(desc, 14);
					mask |= 16384;
					break;
				default:
					// An index outside 0 to 14 is reported and the method returns null instead of
					// an object, without calling clear.
					UnknownFieldHandler.reportUnknownIndex(index);
					return null;
			}
		}

		reader.clear(desc);
		return new BottomPopupClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, buttonId);
	}

	@Override
	public final void serialize(SerialEncoder encoder, Object value) {
		BottomPopupClick click = (BottomPopupClick) value;
		TypeDescriptor desc = descriptor;
		StructuredEncoder output = encoder.beginStructure(desc);
		// The inherited user fields are written before button_id, whose index 14 must match its
		// descriptor position.
		BaseUserInfo.write$Self(click, output, desc);
		output.encodeString(desc, 14, click.buttonId);
		output.endStructure(desc);
	}

	@Override
	public final Serializer[] getChildrenOrEmpty() {
		return GraphicsUtils.EMPTY_SERIALIZERS;
	}

	@Override
	public final Serializer[] getChildren() {
		Lazy[] childSerializers = BottomPopupClick.childSerializers;
		StringSerializer string = StringSerializer.INSTANCE;
		// Array position matches descriptor index; entries read with readMessage in deserialize go
		// through asSharedIfNeeded, while those read with readString are the bare string
		// serializer.
		return new Serializer[]{
				CoroutineUtils.asSharedIfNeeded(string),
				CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
				CoroutineUtils.asSharedIfNeeded(string),
				CoroutineUtils.asSharedIfNeeded(string),
				string,
				string,
				string,
				CoroutineUtils.asSharedIfNeeded(string),
				CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()),
				CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE),
				string,
				CoroutineUtils.asSharedIfNeeded(string),
				CoroutineUtils.asSharedIfNeeded(string),
				string,
				string};
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}

}
