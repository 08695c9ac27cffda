/*
 * Serializer for DeviceSettings, which has ten elements: nine strings and a float font_scale.
 * deserialize loops over element indexes from the decoder, stores each value, and records it in a
 * bit mask that is passed to the DeviceSettings constructor. serialize hands the first nine
 * elements to DeviceModel.writeSelf and writes font_scale itself. The static descriptor is shared
 * by all methods, and its element order fixes the indexes each method uses.
 */
package unnamed;

import com.rennovel.foundation.bi.DeviceSettings;
import com.rennovel.foundation.bi.hardware.DeviceModel;

public final class DeviceSettingsSerializer implements ParentTreeNode {
    public static final DeviceSettingsSerializer INSTANCE = new DeviceSettingsSerializer();
    private static final TypeDescriptor descriptor;

    static {
        a8a serialDescriptor = new a8a("com.rennovel.foundation.bi.DeviceSettings", INSTANCE, 10);
        // Elements are added in index order, so device_id is index 0 and font_scale is index 9.
        serialDescriptor.j("device_id", true);
        serialDescriptor.j("version", true);
        serialDescriptor.j("timestamp", true);
        serialDescriptor.j("platform", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("code_name", true);
        serialDescriptor.j("manufacturer", true);
        serialDescriptor.j("model", true);
        serialDescriptor.j("device_name", true);
        serialDescriptor.j("font_scale", true);
        descriptor = serialDescriptor;
    }

    @Override // unnamed.Serializer
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReaderBeginStructure = decoder.c(typeDescriptor);
        float f2 = 0.0f;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        String str19 = null;
        // iMax is a presence mask in which bit n is set when element n was read. Reading only
        // version and font_scale gives 2|512 = 514.
        int iMax = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex2 = fieldReaderBeginStructure.decodeElementIndex(typeDescriptor);
            switch (iDecodeElementIndex2) {
                // An index of -1 marks the end of the structure and stops the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    str19 = fieldReaderBeginStructure.readString(typeDescriptor, 0);
                    iMax |= 1;
                    break;
                case 1:
                    str17 = fieldReaderBeginStructure.readString(typeDescriptor, 1);
                    iMax |= 2;
                    break;
                case 2:
                    str18 = fieldReaderBeginStructure.readString(typeDescriptor, 2);
                    iMax |= 4;
                    break;
                case 3:
                    str16 = fieldReaderBeginStructure.readString(typeDescriptor, 3);
                    iMax |= 8;
                    break;
                case 4:
                    str15 = fieldReaderBeginStructure.readString(typeDescriptor, 4);
                    iMax |= 16;
                    break;
                case 5:
                    str14 = fieldReaderBeginStructure.readString(typeDescriptor, 5);
                    iMax |= 32;
                    break;
                case 6:
                    str13 = fieldReaderBeginStructure.readString(typeDescriptor, 6);
                    iMax |= 64;
                    break;
                case 7:
                    str12 = fieldReaderBeginStructure.readString(typeDescriptor, 7);
                    iMax |= 128;
                    break;
                case 8:
                    str11 = fieldReaderBeginStructure.readString(typeDescriptor, 8);
                    iMax |= 256;
                    break;
                case 9:
                    f2 = fieldReaderBeginStructure.readFloat(typeDescriptor, 9);
                    iMax |= 512;
                    break;
                // Any index outside 0..9 goes to handleUnknown and returns null, without calling
                // endStructure.
                default:
                    ProtobufOutputStream.handleUnknown(iDecodeElementIndex2);
                    return null;
            }
        }
        fieldReaderBeginStructure.endStructure(typeDescriptor);
        // Arguments go in index order even though the variable numbering does not; str19 holds
        // device_id and str17 holds version.
        return new DeviceSettings(iMax, str19, str17, str18, str16, str15, str14, str13, str12, str11, f2, null);
    }

    @Override // unnamed.Serializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.Serializer
    public final void serialize(SerialEncoder encoder, Object value) {
        DeviceSettings self = (DeviceSettings) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder streamEncoderBeginStructure = encoder.beginStructure(typeDescriptor);
        DeviceModel.writeSelf(self, streamEncoderBeginStructure, typeDescriptor);
        // font_scale is written when the encoder asks for defaults or when the value is not 0.0.
        // Float.compare treats -0.0 as different from 0.0, so -0.0 is written.
        if (streamEncoderBeginStructure.shouldEncodeElementDefault(typeDescriptor) || Float.compare(self.fontScale, 0.0f) != 0) {
            streamEncoderBeginStructure.encodeFloat(typeDescriptor, 9, self.fontScale);
        }
        streamEncoderBeginStructure.endStructure(typeDescriptor);
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildren() {
        qoc stringSerializer = qoc.a;
        // One serializer per element, in index order: qoc.a for indexes 0–8 and dy5.a for index 9.
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, dy5.a};
    }
}
