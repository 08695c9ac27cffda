/*
 * Reads and writes an AIAvatarAppearanceFeedback record as a structure of 15 indexed elements, all
 * described by one shared descriptor. deserialize keeps asking the reader for the next element
 * index until it gets -1. It decodes each value with the serializer listed for that index, records
 * every index it saw in a bit mask, and passes the mask and the values to the model constructor.
 * serialize passes the record to BaseUserInfo.write$Self and then writes only index 14,
 * feedback_text, itself. getChildren lists the per-index serializers in the order the descriptor
 * names them.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarAppearanceFeedback;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarAppearanceFeedbackSerializer implements ParentTreeNode {
	/**
	 * The single instance. The constructor is private, so every caller shares it and its
	 * descriptor.
	 */
	public static final AIAvatarAppearanceFeedbackSerializer INSTANCE;
	private static final TypeDescriptor descriptor;

	private AIAvatarAppearanceFeedbackSerializer() {
	}

	@Override
	public final Object deserialize(mf4 decoder) {
		boolean reading = true;
		// Bit mask of the element indices read so far: index n sets bit 1 << n. Reading only uid
		// (0) and feedback_text (14) leaves 1 | 16384 = 16385.
		int index = 0;
		
		// Every value starts as null and stays null unless its index arrives, so an absent element
		// reaches the constructor as null with its bit clear.
		String uid = null;
		UserType userType = null;
		String deviceId = null;
		String groupName = null;
		String version = null;
		String timestamp = null;
		String platform = null;
		String countryName = null;
		Set userTags = null;
		Integer docVersion = null;
		String typeName = null;
		String currentPage = null;
		String channel = null;
		String id = null;
		String feedbackText = null;
		
		TypeDescriptor descriptor = AIAvatarAppearanceFeedbackSerializer.descriptor;
		FieldReader reader = decoder.c(descriptor);
		// The user_tags serializer for index 8 is fetched from the model's lazy array only when
		// that element is read.
		Lazy[] lazySerializers = AIAvatarAppearanceFeedback.serializers;
		
		while(reading) {
			// The loop treats this result as the next element index to decode, and -1 ends the
			// loop.
			int step = reader.getSerializedSize(descriptor);
			
			switch(step) {
			case -1:
				reading = false;
				break;
			case 0:
				// readMessage is also given the value held so far for this index, so a repeated
				// index sees what the earlier read produced.
				uid = (String)reader.readMessage(descriptor, 0, qoc.a, uid);
				index |= 1;
				break;
			case 1:
				userType = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
				index |= 2;
				break;
			case 2:
				deviceId = (String)reader.readMessage(descriptor, 2, qoc.a, deviceId);
				index |= 4;
				break;
			case 3:
				groupName = (String)reader.readMessage(descriptor, 3, qoc.a, groupName);
				index |= 8;
				break;
			case 4:
				// Indices 4, 5, 6, 10, 13 and 14 go through readString with no earlier value
				// passed in; all other indices go through readMessage.
				version = reader.readString(descriptor, 4);
				index |= 16;
				break;
			case 5:
				timestamp = reader.readString(descriptor, 5);
				index |= 32;
				break;
			case 6:
				platform = reader.readString(descriptor, 6);
				index |= 64;
				break;
			case 7:
				countryName = (String)reader.readMessage(descriptor, 7, qoc.a, countryName);
				index |= 128;
				break;
			case 8:
				userTags = (Set)reader.readMessage(descriptor, 8, (th7)lazySerializers[8].getValue(), userTags);
				index |= 256;
				break;
			case 9:
				docVersion = (Integer)reader.readMessage(descriptor, 9, fa7.a, docVersion);
				index |= 512;
				break;
			case 10:
				typeName = reader.readString(descriptor, 10);
				index |= 1024;
				break;
			case 11:
				currentPage = (String)reader.readMessage(descriptor, 11, qoc.a, currentPage);
				index |= 2048;
				break;
			case 12:
				channel = (String)reader.readMessage(descriptor, 12, qoc.a, channel);
				index |= 4096;
				break;
			case 13:
				id = reader.readString(descriptor, 13);
				index |= 8192;
				break;
			case 14:
				feedbackText = reader.readString(descriptor, 14);
				index |= 16384;
				break;
			default:
				// An index outside 0–14 is handed to reportUnknownIndex. If that call returns, no
				// object is built and null comes back.
				UnknownFieldHandler.reportUnknownIndex(step);
				return null;
			}
		}
		
		// The structure is closed after the -1 index and before the object is constructed.
		reader.clear(descriptor);
		return new AIAvatarAppearanceFeedback(index, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, typeName, currentPage, channel, id, feedbackText);
	}
	
	@Override
    public final void serialize(SerialEncoder encoder, Object value) {
        AIAvatarAppearanceFeedback feedback = (AIAvatarAppearanceFeedback) value;
        // getClass throws NullPointerException on a null value before any output is begun.
        feedback.getClass();
        TypeDescriptor descriptor = AIAvatarAppearanceFeedbackSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        // The open structure goes to BaseUserInfo.write$Self first. Index 14 is written after that
        // call and before endStructure closes the structure.
        BaseUserInfo.write$Self(feedback, output, descriptor);
        String text = feedback.feedbackText;
        output.encodeString(descriptor, 14, text);
        output.endStructure(descriptor);
    }

	@Override
	public final th7[] getChildrenOrEmpty() {
		return (th7[])EmptySerializers.EMPTY;
	}

	@Override
	public final th7[] getChildren() {
		Lazy[] lazySerializers = AIAvatarAppearanceFeedback.serializers;
		qoc stringSerializer = qoc.a;
		// One serializer per element index, 0 through 14, in the descriptor's order. The entries
		// wrapped with asSharedIfNeeded are exactly the indices that deserialize reads through
		// readMessage, and the plain string entries are the ones it reads through readString.
		return new th7[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((th7)lazySerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(fa7.a), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		AIAvatarAppearanceFeedbackSerializer serializer = new AIAvatarAppearanceFeedbackSerializer();
		// INSTANCE is set before the descriptor, because the descriptor is built with this
		// instance.
		INSTANCE = serializer;
		// The element count 15 matches the 15 names added below and the index range 0–14 used in
		// deserialize.
		a8a pluginDescriptor = new a8a("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarAppearanceFeedback", serializer, 15);
		// Names are added in index order, so a name's position in this list is the element index
		// used by deserialize, serialize and getChildren. Only the last name, feedback_text, is
		// given false.
		pluginDescriptor.j("uid", true);
		pluginDescriptor.j("user_type", true);
		pluginDescriptor.j("device_id", true);
		pluginDescriptor.j("group_name", true);
		pluginDescriptor.j("version", true);
		pluginDescriptor.j("timestamp", true);
		pluginDescriptor.j("platform", true);
		pluginDescriptor.j("country_name", true);
		pluginDescriptor.j("user_tags", true);
		pluginDescriptor.j("doc_version", true);
		pluginDescriptor.j("type", true);
		pluginDescriptor.j("current_page", true);
		pluginDescriptor.j("channel", true);
		pluginDescriptor.j("id", true);
		pluginDescriptor.j("feedback_text", false);
		descriptor = pluginDescriptor;
	}
}
