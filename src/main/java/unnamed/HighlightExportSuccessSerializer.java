/*
 * Converts the HighlightExportSuccess event to and from an indexed, field-by-field form with 27
 * fields. One static descriptor, built once in the static block, is shared by deserialize,
 * serialize and getDescriptor, and the indices 0 to 26 used in every method follow the order in
 * which the field names are registered there. Deserialize gathers whatever indices the reader
 * reports into locals plus a bit mask and hands them all to the HighlightExportSuccess
 * constructor. Serialize lets BiEvent write the shared part and then writes indices 14 to 26
 * itself. The set and list serializers at indices 8 and 21 come from
 * HighlightExportSuccess.childSerializers.
 */
package unnamed;

import com.rennovel.foundation.bi.BiEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HighlightExportSuccess;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;

public final class HighlightExportSuccessSerializer implements ParentTreeNode {
    /**
     * Single shared instance; it is assigned before the descriptor is built, and that same object
     * is passed to the descriptor's constructor.
     */
    public static final HighlightExportSuccessSerializer INSTANCE;

    /**
     * Built once in the static block and returned unchanged by getDescriptor; deserialize and
     * serialize pass it to every reader and writer call they make.
     */
    private static final TypeDescriptor descriptor;

    static {
        HighlightExportSuccessSerializer serializer = new HighlightExportSuccessSerializer();
        INSTANCE = serializer;
        // The 27 given here equals the number of names registered below, from uid at index 0 to
        // font_family at index 26. This count, the name list, getChildren, the deserialize switch
        // and the serialize writes all have to stay in step.
        PluginGeneratedSerialDescriptor plugin =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.HighlightExportSuccess", serializer, 27);
        plugin.j("uid", true);
        plugin.j("user_type", true);
        plugin.j("device_id", true);
        plugin.j("group_name", true);
        plugin.j("version", true);
        plugin.j("timestamp", true);
        plugin.j("platform", true);
        plugin.j("country_name", true);
        plugin.j("user_tags", true);
        plugin.j("doc_version", true);
        plugin.j("type", true);
        plugin.j("current_page", true);
        plugin.j("channel", true);
        plugin.j("id", true);
        // The only name registered with false; it matches the one plain boolean local in
        // deserialize and the one field serialize writes without a null or default test.
        plugin.j("ai_highlight_enabled", false);
        plugin.j("public_template_id", true);
        plugin.j("public_template_modified", true);
        plugin.j("text_color", true);
        plugin.j("font_size", true);
        plugin.j("text_opacity", true);
        plugin.j("letter_spacing", true);
        plugin.j("text_style", true);
        plugin.j("stroke_color", true);
        plugin.j("stroke_width", true);
        plugin.j("background_color", true);
        plugin.j("background_opacity", true);
        plugin.j("font_family", true);
        descriptor = plugin;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array, not null, whatever fields getChildren describes.
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // The Lazy values in this array are resolved here on first use, for slots 8 and 21 only.
        Lazy[] lazies = HighlightExportSuccess.childSerializers;
        // One serializer per index, in descriptor order, so position n serves field n. The six
        // unwrapped entries, at positions 4, 5, 6, 10, 13 and 14, are exactly the fields
        // deserialize reads with readString or readBoolean; every wrapped entry matches a
        // readMessage call that carries the previous value.
        return new Serializer[]{
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded((Serializer) lazies[8].getValue()),
                CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(BooleanSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(FloatSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(FloatSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(FloatSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded((Serializer) lazies[21].getValue()),
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(FloatSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(FloatSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.c(desc);
        Lazy[] lazies = HighlightExportSuccess.childSerializers;
        // Each local starts as null, or false for aiHighlightEnabled, so a field the input never
        // mentions reaches the constructor with that value and with its mask bit clear.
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
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        boolean aiHighlightEnabled = false;
        String templateId = null;
        Boolean templateModified = null;
        String textColor = null;
        Float fontSize = null;
        Float textOpacity = null;
        Float letterSpacing = null;
        List textStyle = null;
        String strokeColor = null;
        Float strokeWidth = null;
        String backgroundColor = null;
        Float backgroundOpacity = null;
        String fontFamily = null;
        // Bit n is set when index n is seen. Input holding only uid (0) and id (13) leaves mask at
        // 1 | 0x2000 = 0x2001; the highest bit, 0x4000000, belongs to font_family at 26.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Each pass asks the reader for an index: -1 ends the loop, 0 to 26 select a field,
            // and any other value goes to the default case.
            int index = reader.getSerializedSize(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mask |= 1;
                    // A repeated index is read again with the current value passed back in, and
                    // its bit is simply set again.
                    uid = (String) reader.readMessage(desc, 0, StringSerializer.INSTANCE, uid);
                    break;
                case 1:
                    mask |= 2;
                    userType = (UserType) reader.readMessage(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    break;
                case 2:
                    mask |= 4;
                    deviceId = (String) reader.readMessage(desc, 2, StringSerializer.INSTANCE, deviceId);
                    break;
                case 3:
                    mask |= 8;
                    groupName = (String) reader.readMessage(desc, 3, StringSerializer.INSTANCE, groupName);
                    break;
                case 4:
                    mask |= 0x10;
                    // Index 4, like 5, 6, 10 and 13, is read with readString and passes no
                    // previous value, so a later occurrence overwrites the earlier one.
                    version = reader.readString(desc, 4);
                    break;
                case 5:
                    mask |= 0x20;
                    timestamp = reader.readString(desc, 5);
                    break;
                case 6:
                    mask |= 0x40;
                    platform = reader.readString(desc, 6);
                    break;
                case 7:
                    mask |= 0x80;
                    countryName = (String) reader.readMessage(desc, 7, StringSerializer.INSTANCE, countryName);
                    break;
                case 8:
                    mask |= 0x100;
                    // Uses the same Lazy slot 8 as getChildren, so both methods share one set
                    // serializer instance.
                    userTags = (Set) reader.readMessage(desc, 8, (Serializer) lazies[8].getValue(), userTags);
                    break;
                case 9:
                    mask |= 0x200;
                    docVersion = (Integer) reader.readMessage(desc, 9, IntSerializer.INSTANCE, docVersion);
                    break;
                case 10:
                    mask |= 0x400;
                    type = reader.readString(desc, 10);
                    break;
                case 11:
                    mask |= 0x800;
                    currentPage = (String) reader.readMessage(desc, 11, StringSerializer.INSTANCE, currentPage);
                    break;
                case 12:
                    mask |= 0x1000;
                    channel = (String) reader.readMessage(desc, 12, StringSerializer.INSTANCE, channel);
                    break;
                case 13:
                    mask |= 0x2000;
                    id = reader.readString(desc, 13);
                    break;
                case 14:
                    mask |= 0x4000;
                    // The one boolean read directly; when the input lacks it, it stays false and
                    // bit 0x4000 stays clear.
                    aiHighlightEnabled = reader.readBoolean(desc, 14);
                    break;
                case 15:
                    mask |= 0x8000;
                    templateId = (String) reader.readMessage(desc, 15, StringSerializer.INSTANCE, templateId);
                    break;
                case 16:
                    mask |= 0x10000;
                    templateModified = (Boolean) reader.readMessage(desc, 16, BooleanSerializer.INSTANCE, templateModified);
                    break;
                case 17:
                    mask |= 0x20000;
                    textColor = (String) reader.readMessage(desc, 17, StringSerializer.INSTANCE, textColor);
                    break;
                case 18:
                    mask |= 0x40000;
                    fontSize = (Float) reader.readMessage(desc, 18, FloatSerializer.INSTANCE, fontSize);
                    break;
                case 19:
                    mask |= 0x80000;
                    textOpacity = (Float) reader.readMessage(desc, 19, FloatSerializer.INSTANCE, textOpacity);
                    break;
                case 20:
                    mask |= 0x100000;
                    letterSpacing = (Float) reader.readMessage(desc, 20, FloatSerializer.INSTANCE, letterSpacing);
                    break;
                case 21:
                    mask |= 0x200000;
                    // The list-valued text style uses Lazy slot 21, the same slot getChildren and
                    // serialize use.
                    textStyle = (List) reader.readMessage(desc, 21, (Serializer) lazies[21].getValue(), textStyle);
                    break;
                case 22:
                    mask |= 0x400000;
                    strokeColor = (String) reader.readMessage(desc, 22, StringSerializer.INSTANCE, strokeColor);
                    break;
                case 23:
                    mask |= 0x800000;
                    strokeWidth = (Float) reader.readMessage(desc, 23, FloatSerializer.INSTANCE, strokeWidth);
                    break;
                case 24:
                    mask |= 0x1000000;
                    backgroundColor = (String) reader.readMessage(desc, 24, StringSerializer.INSTANCE, backgroundColor);
                    break;
                case 25:
                    mask |= 0x2000000;
                    backgroundOpacity = (Float) reader.readMessage(desc, 25, FloatSerializer.INSTANCE, backgroundOpacity);
                    break;
                case 26:
                    mask |= 0x4000000;
                    fontFamily = (String) reader.readMessage(desc, 26, StringSerializer.INSTANCE, fontFamily);
                    break;
                default:
                    // An unknown index is handed to ErrorReporter.throwUnknownIndex; the return
                    // null after it skips reader.clear and construction.
                    ErrorReporter.throwUnknownIndex(index);
                    return null;
            }
        }
        // Runs once, after -1 is seen and before the object is built.
        reader.clear(desc);
        // The mask goes first, so the constructor receives both which indices were read and all 27
        // values in index order.
        return new HighlightExportSuccess(mask, uid, userType, deviceId, groupName, version, timestamp,
                platform, countryName, userTags, docVersion, type, currentPage, channel, id,
                aiHighlightEnabled, templateId, templateModified, textColor, fontSize, textOpacity,
                letterSpacing, textStyle, strokeColor, strokeWidth, backgroundColor, backgroundOpacity,
                fontFamily);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a HighlightExportSuccess fails here with ClassCastException.
        HighlightExportSuccess success = (HighlightExportSuccess) value;
        TypeDescriptor desc = descriptor;
        FieldWriter writer = encoder.c(desc);
        // Fields shared with the base event are written by the base class
        BiEvent.write$Self(success, writer, desc);
        Lazy[] lazies = HighlightExportSuccess.childSerializers;
        // Only the fields at indices 14 to 26 are read here; this method does not write indices 0
        // to 13 itself.
        boolean aiHighlightEnabled = success.aiHighlightEnabled;
        String templateId = success.publicTemplateId;
        Boolean templateModified = success.publicTemplateModified;
        String textColor = success.textColor;
        Float fontSize = success.fontSize;
        Float textOpacity = success.textOpacity;
        Float letterSpacing = success.letterSpacing;
        List textStyle = success.textStyle;
        String strokeColor = success.strokeColor;
        Float strokeWidth = success.strokeWidth;
        String backgroundColor = success.backgroundColor;
        Float backgroundOpacity = success.backgroundOpacity;
        String fontFamily = success.fontFamily;
        // Index 14 is written on every call, even when it is false.
        writer.writeBoolean(desc, 14, aiHighlightEnabled);
        // Each nullable field is written when shouldWriteDefault(desc) is true or the value is
        // non-null. With shouldWriteDefault false and only fontSize set, this method writes index
        // 14 and index 18 and nothing else.
        if (writer.shouldWriteDefault(desc) || templateId != null) {
            writer.writeNullable(desc, 15, StringSerializer.INSTANCE, templateId);
        }
        if (writer.shouldWriteDefault(desc) || templateModified != null) {
            writer.writeNullable(desc, 16, BooleanSerializer.INSTANCE, templateModified);
        }
        if (writer.shouldWriteDefault(desc) || textColor != null) {
            writer.writeNullable(desc, 17, StringSerializer.INSTANCE, textColor);
        }
        if (writer.shouldWriteDefault(desc) || fontSize != null) {
            writer.writeNullable(desc, 18, FloatSerializer.INSTANCE, fontSize);
        }
        if (writer.shouldWriteDefault(desc) || textOpacity != null) {
            writer.writeNullable(desc, 19, FloatSerializer.INSTANCE, textOpacity);
        }
        if (writer.shouldWriteDefault(desc) || letterSpacing != null) {
            writer.writeNullable(desc, 20, FloatSerializer.INSTANCE, letterSpacing);
        }
        if (writer.shouldWriteDefault(desc) || textStyle != null) {
            // Uses the same Lazy slot 21 serializer as deserialize and getChildren.
            writer.writeNullable(desc, 21, (Serializer) lazies[21].getValue(), textStyle);
        }
        if (writer.shouldWriteDefault(desc) || strokeColor != null) {
            writer.writeNullable(desc, 22, StringSerializer.INSTANCE, strokeColor);
        }
        if (writer.shouldWriteDefault(desc) || strokeWidth != null) {
            writer.writeNullable(desc, 23, FloatSerializer.INSTANCE, strokeWidth);
        }
        if (writer.shouldWriteDefault(desc) || backgroundColor != null) {
            writer.writeNullable(desc, 24, StringSerializer.INSTANCE, backgroundColor);
        }
        if (writer.shouldWriteDefault(desc) || backgroundOpacity != null) {
            writer.writeNullable(desc, 25, FloatSerializer.INSTANCE, backgroundOpacity);
        }
        if (writer.shouldWriteDefault(desc) || fontFamily != null) {
            writer.writeNullable(desc, 26, StringSerializer.INSTANCE, fontFamily);
        }
        // Called once, after the last field has been considered.
        writer.finish(desc);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // The same object that deserialize and serialize pass to their reader and writer.
        return descriptor;
    }
}
