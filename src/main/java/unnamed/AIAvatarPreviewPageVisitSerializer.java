/*
 * Reads and writes an AIAvatarPreviewPageVisit record as a structure of 15 indexed elements with
 * one shared descriptor. deserialize pulls element indices from the reader until -1, decodes each
 * value with the serializer for its index, and gathers a bit mask of the indices seen. It then
 * builds the model from the mask and the values in index order. serialize hands the record to
 * BaseUserInfo.write$Self and itself writes only index 14, source_page. The static block creates
 * the instance first and then the descriptor that refers to it.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AIAvatarPreviewPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarPreviewPageVisitSerializer implements ParentTreeNode {
	/**
	 * The single shared instance, created in the static block; the constructor is private.
	 */
	public static final AIAvatarPreviewPageVisitSerializer INSTANCE;
	private static final TypeDescriptor descriptor;

	@Override
	public final Object deserialize(mf4 decoder) {
		TypeDescriptor descriptor = AIAvatarPreviewPageVisitSerializer.descriptor;
		FieldReader reader = decoder.c(descriptor);
		// The model's lazy serializer array. Only entry 8, for user_tags, is used, and only when
		// that index is read.
		Lazy[] lazySerializers = AIAvatarPreviewPageVisit.childSerializers;
		// The locals are declared in no particular order. What ties each one to its element is the
		// switch case and the mask bit, not its position here.
		String channel = null;
		String id = null;
		Integer docVersion = null;
		Set userTags = null;
		boolean reading = true;
		String sourcePage = null;
		// Index n sets bit 1 << n. For example, reading uid, channel and source_page gives 1 |
		// 4096 | 16384 = 20481.
		int flags = 0;
		String uid = null;
		UserType userType = null;
		String deviceId = null;
		String groupName = null;
		String version = null;
		String timestamp = null;
		String platform = null;
		String countryName = null;
		String typeName = null;
		String currentPage = null;
		while (reading) {
			// The loop treats the result as the next element index, with -1 meaning there are no
			// more.
			int step = reader.getSerializedSize(descriptor);
			switch (step) {
				case -1: {
					reading = false;
					break;
				}
				case 0: {
					// readMessage is also passed the current value, so a repeated index is given
					// what the earlier read produced.
					uid = (String) reader.readMessage(descriptor, 0, qoc.a, uid);
					flags |= 1;
					break;
				}
				case 1: {
					userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
					flags |= 2;
					break;
				}
				case 2: {
					deviceId = (String) reader.readMessage(descriptor, 2, qoc.a, deviceId);
					flags |= 4;
					break;
				}
				case 3: {
					groupName = (String) reader.readMessage(descriptor, 3, qoc.a, groupName);
					flags |= 8;
					break;
				}
				case 4: {
					// Indices 4, 5, 6, 10, 13 and 14 are read as plain strings with readString;
					// every other index uses readMessage with its serializer.
					version = reader.readString(descriptor, 4);
					flags |= 16;
					break;
				}
				case 5: {
					timestamp = reader.readString(descriptor, 5);
					flags |= 32;
					break;
				}
				case 6: {
					platform = reader.readString(descriptor, 6);
					flags |= 64;
					break;
				}
				case 7: {
					countryName = (String) reader.readMessage(descriptor, 7, qoc.a, countryName);
					flags |= 128;
					break;
				}
				case 8: {
					userTags = (Set) reader.readMessage(descriptor, 8, (th7) lazySerializers[8].getValue(), userTags);
					flags |= 256;
					break;
				}
				case 9: {
					docVersion = (Integer) reader.readMessage(descriptor, 9, fa7.a, docVersion);
					flags |= 512;
					break;
				}
				case 10: {
					typeName = reader.readString(descriptor, 10);
					flags |= 1024;
					break;
				}
				case 11: {
					currentPage = (String) reader.readMessage(descriptor, 11, qoc.a, currentPage);
					flags |= 2048;
					break;
				}
				case 12: {
					channel = (String) reader.readMessage(descriptor, 12, qoc.a, channel);
					flags |= 4096;
					break;
				}
				case 13: {
					id = reader.readString(descriptor, 13);
					flags |= 8192;
					break;
				}
				case 14: {
					// Index 14 holds source_page, the one element this record adds to the shared
					// fields.
					sourcePage = reader.readString(descriptor, 14);
					flags |= 16384;
					break;
				}
				default: {
					// Any other index goes to reportUnknownIndex. If that call returns, the method
					// returns null without building a record.
					UnknownFieldHandler.reportUnknownIndex(step);
					return null;
				}
			}
		}
		// The structure is closed only after the -1 index has been seen.
		reader.clear(descriptor);
		// After the mask, the arguments follow index order 0–14, matching the descriptor's names
		// rather than the order the locals were declared above.
		return new AIAvatarPreviewPageVisit(
			flags,
			uid,
			userType,
			deviceId,
			groupName,
			version,
			timestamp,
			platform,
			countryName,
			userTags,
			docVersion,
			typeName,
			currentPage,
			channel,
			id,
			sourcePage
		);
	}

	@Override
	public final void serialize(SerialEncoder encoder, Object item) {
		AIAvatarPreviewPageVisit value = (AIAvatarPreviewPageVisit) item;
		// getClass throws NullPointerException on a null item before encoding starts.
		value.getClass();
		TypeDescriptor descriptor = AIAvatarPreviewPageVisitSerializer.descriptor;
		StructuredEncoder encoder2 = encoder.beginStructure(descriptor);
		// BaseUserInfo.write$Self runs on the open structure first. Then index 14 is written, and
		// endStructure comes last.
		BaseUserInfo.write$Self(value, encoder2, descriptor);
		String sourcePage = value.sourcePage;
		encoder2.encodeString(descriptor, 14, sourcePage);
		encoder2.endStructure(descriptor);
	}
	
	@Override
	public final th7[] getChildrenOrEmpty() {
		return (th7[]) EmptySerializers.EMPTY;
	}

	@Override
	public final th7[] getChildren() {
		Lazy[] lazySerializers = AIAvatarPreviewPageVisit.childSerializers;
		qoc stringSerializer = qoc.a;
		// Entries follow indices 0–14. Those wrapped with asSharedIfNeeded match the indices that
		// deserialize reads via readMessage; the bare string entries match the readString indices.
		return new th7[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((th7)lazySerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(fa7.a), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}

	private AIAvatarPreviewPageVisitSerializer() {
	}

	static {
		AIAvatarPreviewPageVisitSerializer serializer2 = new AIAvatarPreviewPageVisitSerializer();
		INSTANCE = serializer2;
		// The element count 15 matches the number of names added below and the highest index, 14,
		// plus one.
		a8a pluginDescriptor = new a8a("com.rennovel.vlogger.android.bi.AIAvatarPreviewPageVisit", serializer2, 15);
		// The order of the names defines the element indices. Only source_page, the last one, is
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
		pluginDescriptor.j("source_page", false);
		descriptor = (TypeDescriptor) pluginDescriptor;
	}
}
