/*
 * Converts a user profile with eight nullable elements to and from kotlinx.serialization formats.
 * The element names are uid, group_name, register_time, mobile_number, sharetrace_source,
 * login_method, user_type and country, at indices 0 to 7. Strings use the built-in string
 * serializer, user_type uses UserTypeSerializer, and login_method takes its serializer from the
 * lazy array held by SensorsUserProfile. Decoding collects values and a presence mask in a loop,
 * then fills a fresh instance one field at a time. Every method depends on the static descriptor
 * and this index order staying in step.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.LoginMethod;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SensorsUserProfileSerializer implements GeneratedSerializer {

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static final SerialDescriptor descriptor;
    public static final SensorsUserProfileSerializer INSTANCE;

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final SensorsUserProfile self = (SensorsUserProfile) value;

        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The lazy array is read once here, and only slot 5 is used, for login_method.
        final Lazy[] childSerializers = SensorsUserProfile.childSerializers;
        // Each element is written only when it is non-null or the format asks for defaults. A
        // profile with just uid and country set writes two elements, at indices 0 and 7.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.uid != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE,
                    self.uid);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.groupName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE,
                    self.groupName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.registerTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE,
                    self.registerTime);
        }

        // mobile_number and the other string fields all share the same string serializer. Only the
        // index and field differ between these blocks.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.mobileNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE,
                    self.mobileNumber);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.sharetraceSource != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE,
                    self.sharetraceSource);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.loginMethod != null) {
            // getValue builds the login_method serializer on first use and returns the same one
            // afterwards. The array slot must equal the element index.
            output.encodeNullableSerializableElement(serialDesc, 5,
                    (KSerializer) childSerializers[5].getValue(), self.loginMethod);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.userType != null) {
            // user_type uses a fixed serializer object rather than the lazy array, so it needs no
            // lookup.
            output.encodeNullableSerializableElement(serialDesc, 6,
                    UserTypeSerializer.INSTANCE, self.userType);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE,
                    self.country);
        }

        // The structure is closed only after all eight elements have been considered, which lets
        // the encoder finish the object.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // Holds one bit per element index, from 0x1 for uid up to 0x80 for country, set as each
        // element is read.
        int bitMask0;
        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The same lazy array is used again, so decoding and encoding share one login_method
        // serializer.
        final Lazy[] _childSerializers = SensorsUserProfile.childSerializers;
        String uid = null;
        String groupName = null;
        String registerTime = null;
        String mobileNumber = null;
        String sharetraceSource = null;
        LoginMethod loginMethod = null;
        UserType userType = null;
        String country = null;
        boolean loop = true;
        bitMask0 = 0;
        while (loop) {
            // The decoder decides the order of elements. The loop keeps asking until it receives
            // the end marker.
            final int decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1: // no more elements
                    loop = false;
                    break;
                case 0:
                    // The value held so far is passed as the previous value, so a repeated key is
                    // decoded against it. The last occurrence wins the local.
                    uid = (String) input.decodeNullableSerializableElement(serialDesc, 0,
                            StringSerializer.INSTANCE, uid);
                    bitMask0 = bitMask0 | 0x1;
                    break;
                case 1:
                    groupName = (String) input.decodeNullableSerializableElement(serialDesc, 1,
                            StringSerializer.INSTANCE, groupName);
                    bitMask0 = bitMask0 | 0x2;
                    break;
                case 2:
                    registerTime = (String) input.decodeNullableSerializableElement(serialDesc, 2,
                            StringSerializer.INSTANCE, registerTime);
                    bitMask0 = bitMask0 | 0x4;
                    break;
                case 3:
                    mobileNumber = (String) input.decodeNullableSerializableElement(serialDesc, 3,
                            StringSerializer.INSTANCE, mobileNumber);
                    bitMask0 = bitMask0 | 0x8;
                    break;
                case 4:
                    sharetraceSource = (String) input.decodeNullableSerializableElement(serialDesc, 4,
                            StringSerializer.INSTANCE, sharetraceSource);
                    bitMask0 = bitMask0 | 0x10;
                    break;
                case 5:
                    // Slot 5 of the lazy array supplies the login_method serializer, matching the
                    // one used when encoding.
                    loginMethod = (LoginMethod) input.decodeNullableSerializableElement(serialDesc, 5,
                            (KSerializer) _childSerializers[5].getValue(), loginMethod);
                    bitMask0 = bitMask0 | 0x20;
                    break;
                case 6:
                    // user_type decodes through the fixed serializer object and sets bit 0x40.
                    userType = (UserType) input.decodeNullableSerializableElement(serialDesc, 6,
                            UserTypeSerializer.INSTANCE, userType);
                    bitMask0 = bitMask0 | 0x40;
                    break;
                case 7:
                    country = (String) input.decodeNullableSerializableElement(serialDesc, 7,
                            StringSerializer.INSTANCE, country);
                    bitMask0 = bitMask0 | 0x80;
                    break;
                default:
                    // Any index outside 0 to 7 stops decoding with UnknownFieldException instead
                    // of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before any field of the result is set.
        input.endStructure(serialDesc);
        // The instance is built with the no-argument constructor. Each field is then assigned from
        // the mask and the decoded locals.
        final SensorsUserProfile self = new SensorsUserProfile();
        // A clear bit means the element never appeared, and the field is set to null. A mask of
        // 0x81, for example, keeps uid and country and sets the other six to null.
        if ((bitMask0 & 1) == 0) {
            self.uid = null;
        } else {
            self.uid = uid;
        }
        if ((bitMask0 & 2) == 0) {
            self.groupName = null;
        } else {
            self.groupName = groupName;
        }
        if ((bitMask0 & 4) == 0) {
            self.registerTime = null;
        } else {
            self.registerTime = registerTime;
        }
        if ((bitMask0 & 8) == 0) {
            self.mobileNumber = null;
        } else {
            self.mobileNumber = mobileNumber;
        }
        if ((bitMask0 & 16) == 0) {
            self.sharetraceSource = null;
        } else {
            self.sharetraceSource = sharetraceSource;
        }
        // Bit 32 is login_method. When that key is absent the field stays null rather than taking
        // a constructor default.
        if ((bitMask0 & 32) == 0) {
            self.loginMethod = null;
        } else {
            self.loginMethod = loginMethod;
        }
        if ((bitMask0 & 64) == 0) {
            self.userType = null;
        } else {
            self.userType = userType;
        }
        if ((bitMask0 & 128) == 0) {
            self.country = null;
        } else {
            self.country = country;
        }
        return self;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The profile type has no type parameters, so none are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] _childSerializers = SensorsUserProfile.childSerializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries must follow descriptor order, and each is wrapped as nullable. Slot 5 forces the
        // lazy login_method serializer to be built here.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) _childSerializers[5].getValue()),
                BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        // The descriptor is tied to this one instance. Its element count of 8 must equal the
        // number of addElement calls below.
        final SensorsUserProfileSerializer serializer = new SensorsUserProfileSerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor plainGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.bi.sensors.SensorsUserProfile",
                serializer, 8);
        // The true flag marks each element optional, so input that lacks a key decodes with that
        // element absent instead of failing.
        plainGeneratedSerialDescriptor.addElement("uid", true);
        plainGeneratedSerialDescriptor.addElement("group_name", true);
        plainGeneratedSerialDescriptor.addElement("register_time", true);
        plainGeneratedSerialDescriptor.addElement("mobile_number", true);
        plainGeneratedSerialDescriptor.addElement("sharetrace_source", true);
        plainGeneratedSerialDescriptor.addElement("login_method", true);
        plainGeneratedSerialDescriptor.addElement("user_type", true);
        plainGeneratedSerialDescriptor.addElement("country", true);
        // The descriptor is assigned last, after all eight names are registered. getDescriptor
        // then returns it to every caller.
        descriptor = plainGeneratedSerialDescriptor;
    }
}
