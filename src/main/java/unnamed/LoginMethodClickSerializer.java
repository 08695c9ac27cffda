/*
 * Serializer for the login-method click record, driven by a 16-field descriptor built once in the
 * static block. decode reads elements in whatever order the decoder reports them and keeps each in
 * a local. It also sets the matching bit in a presence mask, then passes all values and the mask
 * to the record constructor. encode writes the shared base fields through BaseUserInfo.write$Self,
 * then the login method every time. It writes the page state only when defaults are encoded or the
 * state differs from the last saved one. fieldSerializers lists one serializer per index, in
 * descriptor order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.LoginMethod;
import com.rennovel.vlogger.android.bi.LoginMethodClick;
import com.rennovel.vlogger.android.bi.LoginPageState;

import java.util.Set;

import kotlin.Lazy;

public final class LoginMethodClickSerializer implements ModelSerializer {
    /**
     * The singleton is also passed into its own descriptor in the static block.
     */
    public static final LoginMethodClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        LoginMethodClickSerializer loginMethodClickSerializer = new LoginMethodClickSerializer();
        INSTANCE = loginMethodClickSerializer;
        // The field count 16 must match the addField calls below; their order sets the indices 0
        // to 15 used by decode, encode and fieldSerializers.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.rennovel.vlogger.android.bi.LoginMethodClick", loginMethodClickSerializer, 16);
        generatedDescriptor.addField("uid", true);
        generatedDescriptor.addField("user_type", true);
        generatedDescriptor.addField("device_id", true);
        generatedDescriptor.addField("group_name", true);
        generatedDescriptor.addField("version", true);
        generatedDescriptor.addField("timestamp", true);
        generatedDescriptor.addField("platform", true);
        generatedDescriptor.addField("country_name", true);
        generatedDescriptor.addField("user_tags", true);
        generatedDescriptor.addField("doc_version", true);
        generatedDescriptor.addField("type", true);
        generatedDescriptor.addField("current_page", true);
        generatedDescriptor.addField("channel", true);
        generatedDescriptor.addField("id", true);
        // login_method is the only field added with false; every other field is added with true.
        generatedDescriptor.addField("login_method", false);
        generatedDescriptor.addField("login_page_state", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.begin(serialDescriptor);
        // The record class's lazy child serializers supply the serializers for indices 8, 14 and
        // 15.
        Lazy[] childSerializers = LoginMethodClick.$childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        LoginMethod loginMethod = null;
        String countryName = null;
        // Bit n of mask records that index n was read; for example reading only uid and
        // login_method gives mask = 1 | 16384 = 16385.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        LoginPageState loginPageState = null;
        String timestamp = null;
        String platform = null;
        boolean reading = true;
        String type = null;
        String version = null;
        String id = null;
        // nextIndex returning -1 ends the loop.
        while (reading) {
            int index = structure.nextIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable fields go through decodeNullable, which is also given the field's
                    // current value; a repeated index replaces the local with the newly decoded
                    // result.
                    uid = (String) structure.decodeNullable(serialDescriptor, 0, TextSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) structure.decodeNullable(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) structure.decodeNullable(serialDescriptor, 2, TextSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) structure.decodeNullable(serialDescriptor, 3, TextSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    // Indices 4, 5, 6, 10 and 13 are non-null strings decoded directly with
                    // decodeString.
                    version = structure.decodeString(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = structure.decodeString(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = structure.decodeString(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) structure.decodeNullable(serialDescriptor, 7, TextSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // user_tags is decoded with child serializer 8 from the lazy array.
                    userTags = (Set) structure.decodeNullable(serialDescriptor, 8, (ValueSerializer) childSerializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) structure.decodeNullable(serialDescriptor, 9, IntegerSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = structure.decodeString(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) structure.decodeNullable(serialDescriptor, 11, TextSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) structure.decodeNullable(serialDescriptor, 12, TextSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = structure.decodeString(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    // Indices 14 and 15 are decoded through decodeValue, not decodeNullable, with
                    // the class's lazily created serializers.
                    loginMethod = (LoginMethod) structure.decodeValue(serialDescriptor, 14, (ValueSerializer) childSerializers[14].getValue(), loginMethod);
                    mask |= 16384;
                    break;
                case 15:
                    loginPageState = (LoginPageState) structure.decodeValue(serialDescriptor, 15, (ValueSerializer) childSerializers[15].getValue(), loginPageState);
                    mask |= 32768;
                    break;
                default:
                    // An index outside 0 to 15 goes to ErrorReporter.unknownField, and decode then
                    // returns null.
                    ErrorReporter.unknownField(index);
                    return null;
            }
        }
        structure.end(serialDescriptor);
        // The argument order follows the descriptor indices, with the mask first.
        return new LoginMethodClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, loginMethod, loginPageState);
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        LoginMethodClick loginMethodClick = (LoginMethodClick) obj;
        // getClass() throws a NullPointerException for a null value before any structure is begun.
        loginMethodClick.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.begin(serialDescriptor);
        // The shared base fields are written by BaseUserInfo.write$Self before the two fields
        // specific to this record.
        BaseUserInfo.write$Self(loginMethodClick, structure, serialDescriptor);
        Lazy[] childSerializers = LoginMethodClick.$childSerializers;
        ValueSerializer methodSerializer = (ValueSerializer) childSerializers[14].getValue();
        LoginMethod loginMethod = loginMethodClick.loginMethod;
        LoginPageState loginPageState = loginMethodClick.loginPageState;
        // login_method is written every time.
        structure.encodeValue(serialDescriptor, 14, methodSerializer, loginMethod);
        // Page state is left out only when it equals LastLoginStateLoader.loadLastLoginState() and
        // the format does not ask for defaults.
        if (structure.encodeDefaults(serialDescriptor) || loginPageState != LastLoginStateLoader.loadLastLoginState()) {
            structure.encodeValue(serialDescriptor, 15, (ValueSerializer) childSerializers[15].getValue(), loginPageState);
        }
        structure.end(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParams() {
        // There are no type parameters, so an empty array is returned.
        return EmptySerializers.NONE;
    }

    @Override
    public final ValueSerializer[] fieldSerializers() {
        Lazy[] childSerializers = LoginMethodClick.$childSerializers;
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Nullable wrappers cover indices 0 to 3, 7 to 9, 11 and 12; plain text serves 4 to 6, 10
        // and 13, matching decode.
        return new ValueSerializer[]{NullableSerializers.nullable(textSerializer), NullableSerializers.nullable(UserTypeSerializer.INSTANCE), NullableSerializers.nullable(textSerializer), NullableSerializers.nullable(textSerializer), textSerializer, textSerializer, textSerializer, NullableSerializers.nullable(textSerializer), NullableSerializers.nullable((ValueSerializer) childSerializers[8].getValue()), NullableSerializers.nullable(IntegerSerializer.INSTANCE), textSerializer, NullableSerializers.nullable(textSerializer), NullableSerializers.nullable(textSerializer), textSerializer, (ValueSerializer) childSerializers[14].getValue(), (ValueSerializer) childSerializers[15].getValue()};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
