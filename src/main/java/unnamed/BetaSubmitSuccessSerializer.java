/*
 * Converts AccountBetaSubmitSuccess analytics events to and from a structured encoding through one
 * shared descriptor of seventeen named elements. The static block builds that descriptor once.
 * deserialize, serialize and getChildren all address elements by the same indices 0 to 16, so the
 * name order, the switch cases and the serializer array must stay aligned. Decoding collects
 * fields into locals and a presence mask before building the model. Encoding calls
 * BiEvent.write$Self and then writes elements 14 to 16 itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BiEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AccountBetaSubmitSuccess;

import java.util.Set;

import kotlin.Lazy;

public final class BetaSubmitSuccessSerializer implements ModelSerializer {
    /**
     * Single shared instance; the descriptor is built with a reference back to it, so INSTANCE
     * must be assigned before the descriptor is constructed, or the descriptor would receive null.
     */
    public static final BetaSubmitSuccessSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        INSTANCE = new BetaSubmitSuccessSerializer();

        // The 17 matches the seventeen addElement calls below; a new field needs this count raised
        // and its name appended at the next index.
        GeneratedSchemaDescriptor serialDescriptor = new GeneratedSchemaDescriptor(
                "com.rennovel.vlogger.android.bi.AccountBetaSubmitSuccess",
                BetaSubmitSuccessSerializer.INSTANCE,
                17
        );
        // Names are registered in index order, so uid is element 0 and submit_content is element
        // 16. The flag is true for elements 0 to 13 and false for 14 to 16, the three that
        // serialize writes explicitly.
        serialDescriptor.addElement("uid", true);
        serialDescriptor.addElement("user_type", true);
        serialDescriptor.addElement("device_id", true);
        serialDescriptor.addElement("group_name", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("country_name", true);
        serialDescriptor.addElement("user_tags", true);
        serialDescriptor.addElement("doc_version", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("current_page", true);
        serialDescriptor.addElement("channel", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("experiment_key", false);
        serialDescriptor.addElement("pool", false);
        serialDescriptor.addElement("submit_content", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SchemaDescriptor descriptor = BetaSubmitSuccessSerializer.descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // Element 8 (user_tags, a Set) uses a serializer taken lazily from the model class rather
        // than a fixed codec, both here and in getChildren.
        Lazy[] childSerializers = AccountBetaSubmitSuccess.childSerializers;

        String uid = null;
        String id = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean shouldContinue = true;
        String type = null;
        // Bit n is set when element n is read; for example, a payload holding only uid and type
        // ends with 1 | 0x400 = 0x401. The mask is passed to the constructor together with the
        // decoded values.
        int bitMask = 0;
        String deviceId = null;
        UserType userTypeEnum = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        String currentPage = null;
        String channel = null;
        String experimentKey = null;
        String pool = null;
        String submitContent = null;

        while (shouldContinue) {
            // Elements may arrive in any order. -1 ends the loop, and any index outside 0 to 16 is
            // reported through ErrorReporter and makes the method return null.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldContinue = false;
                    continue;
                case 0:
                    // Nullable reads pass the current local as the previous value. A repeated
                    // index sets the same bit again, so the mask records presence and not the
                    // number of occurrences.
                    uid = (String) compositeDecoder.decodeNullableElement(descriptor, 0, StringCodec.INSTANCE, uid);
                    bitMask |= 1;
                    continue;
                case 1:
                    userTypeEnum = (UserType) compositeDecoder.decodeNullableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userTypeEnum);
                    bitMask |= 2;
                    continue;
                case 2:
                    deviceId = (String) compositeDecoder.decodeNullableElement(descriptor, 2, StringCodec.INSTANCE, deviceId);
                    bitMask |= 4;
                    continue;
                case 3:
                    groupName = (String) compositeDecoder.decodeNullableElement(descriptor, 3, StringCodec.INSTANCE, groupName);
                    bitMask |= 8;
                    continue;
                case 4:
                    // version, timestamp, platform, type, id and the last three elements are read
                    // as non-null strings, unlike the nullable ones around them; getChildren
                    // mirrors this split.
                    version = compositeDecoder.decodeStringElement(descriptor, 4);
                    bitMask |= 0x10;
                    continue;
                case 5:
                    timestamp = compositeDecoder.decodeStringElement(descriptor, 5);
                    bitMask |= 0x20;
                    continue;
                case 6:
                    platform = compositeDecoder.decodeStringElement(descriptor, 6);
                    bitMask |= 0x40;
                    continue;
                case 7:
                    countryName = (String) compositeDecoder.decodeNullableElement(descriptor, 7, StringCodec.INSTANCE, countryName);
                    bitMask |= 0x80;
                    continue;
                case 8:
                    userTags = (Set) compositeDecoder.decodeNullableElement(descriptor, 8, (ValueSerializer) childSerializers[8].getValue(), userTags);
                    bitMask |= 0x100;
                    continue;
                case 9:
                    docVersion = (Integer) compositeDecoder.decodeNullableElement(descriptor, 9, IntCodec.INSTANCE, docVersion);
                    bitMask |= 0x200;
                    continue;
                case 10:
                    type = compositeDecoder.decodeStringElement(descriptor, 10);
                    bitMask |= 0x400;
                    continue;
                case 11:
                    currentPage = (String) compositeDecoder.decodeNullableElement(descriptor, 11, StringCodec.INSTANCE, currentPage);
                    bitMask |= 0x800;
                    continue;
                case 12:
                    channel = (String) compositeDecoder.decodeNullableElement(descriptor, 12, StringCodec.INSTANCE, channel);
                    bitMask |= 0x1000;
                    continue;
                case 13:
                    id = compositeDecoder.decodeStringElement(descriptor, 13);
                    bitMask |= 0x2000;
                    continue;
                case 14:
                    experimentKey = compositeDecoder.decodeStringElement(descriptor, 14);
                    bitMask |= 0x4000;
                    continue;
                case 15:
                    pool = compositeDecoder.decodeStringElement(descriptor, 15);
                    bitMask |= 0x8000;
                    continue;
                case 16:
                    submitContent = compositeDecoder.decodeStringElement(descriptor, 16);
                    bitMask |= 0x10000;
                    continue;
                default:
                    ErrorReporter.unknownIndex(index);
                    return null;
            }
        }

        // The structure is closed only after the -1 marker, once every element has been consumed,
        // and before the model is built.
        compositeDecoder.endStructure(descriptor);
        return new AccountBetaSubmitSuccess(bitMask, uid, userTypeEnum, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, experimentKey, pool, submitContent);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        // getClass() acts as a null check, so a null object throws here before any structure is
        // begun.
        AccountBetaSubmitSuccess model = (AccountBetaSubmitSuccess) object;
        model.getClass();
        SchemaDescriptor descriptor = BetaSubmitSuccessSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // After BiEvent.write$Self, the three fields specific to this event are written under
        // indices 14 to 16, matching their descriptor positions.
        BiEvent.write$Self(model, compositeEncoder, descriptor);

        compositeEncoder.encodeStringElement(descriptor, 14, model.experimentKey);
        compositeEncoder.encodeStringElement(descriptor, 15, model.pool);
        compositeEncoder.encodeStringElement(descriptor, 16, model.submitContent);

        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] getChildrenOrEmpty() {
        // Returns a shared empty array instead of allocating a new one.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final ValueSerializer[] getChildren() {
        // Entries are in element order 0 to 16. Each nullable wrapper matches a
        // decodeNullableElement case, and each bare stringSerializer matches a decodeStringElement
        // case.
        Lazy[] childSerializers = AccountBetaSubmitSuccess.childSerializers;
        StringCodec stringSerializer = StringCodec.INSTANCE;

        return new ValueSerializer[] {
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(UserTypeSerializer.INSTANCE),
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable((ValueSerializer) childSerializers[8].getValue()),
                NullableSerializers.nullable(IntCodec.INSTANCE),
                stringSerializer,
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        // Returns the same descriptor instance that deserialize and serialize use, built once in
        // the static block.
        return BetaSubmitSuccessSerializer.descriptor;
    }
}
