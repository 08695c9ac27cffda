package unnamed;

/**
 * Serializer for seven fields. token and uid are non-null strings. The other five are nullable,
 * and display_id may also be absent.
 */
public final class UserInfoRequestSerializer implements GeneratedSerializer {
    public static final UserInfoRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserInfoRequestSerializer userInfoRequestSerializer = new UserInfoRequestSerializer();
        INSTANCE = userInfoRequestSerializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.request.UserInfoRequest", userInfoRequestSerializer, 7);
        generated.j("avatar", false);
        generated.j("name", false);
        generated.j("phone", false);
        generated.j("wxaccount", false);
        generated.j("token", false);
        generated.j("uid", false);
        // true makes display_id optional, so input may omit it.
        generated.j("display_id", true);
        descriptor = generated;
    }

    @Override
    public final Object a(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        boolean hasMoreElements = true;
        // Bit i is set when element i is read. Example: only token and uid gives 16 | 32 = 48.
        int mask = 0;
        while (hasMoreElements) {
            int elementIndex = composite.w(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    hasMoreElements = false;
                    break;
                case 0:
                    mask |= 1;
                    // Nullable fields decode through o(). The previous value is passed in, so a
                    // repeated key sees what was read before.
                    str = (String) composite.o(serialDescriptor, 0, StringSerializer.a, str);
                    break;
                case 1:
                    mask |= 2;
                    str2 = (String) composite.o(serialDescriptor, 1, StringSerializer.a, str2);
                    break;
                case 2:
                    mask |= 4;
                    str3 = (String) composite.o(serialDescriptor, 2, StringSerializer.a, str3);
                    break;
                case 3:
                    mask |= 8;
                    str4 = (String) composite.o(serialDescriptor, 3, StringSerializer.a, str4);
                    break;
                case 4:
                    mask |= 16;
                    // token and uid decode through j() as non-null strings.
                    str5 = composite.j(serialDescriptor, 4);
                    break;
                case 5:
                    mask |= 32;
                    str6 = composite.j(serialDescriptor, 5);
                    break;
                case 6:
                    str7 = (String) composite.o(serialDescriptor, 6, StringSerializer.a, str7);
                    mask |= 64;
                    break;
                default:
                    UnknownFieldHandler.fail(elementIndex);
                    return null;
            }
        }
        composite.b(serialDescriptor);
        // A clear bit 6 in the mask means display_id was absent from the input.
        return new UserInfoRequest(mask, str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final void b(Encoder encoder, Object obj) {
        UserInfoRequest value = (UserInfoRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.a;
        // The four nullable fields are always written, even when null.
        composite.t(serialDescriptor, 0, stringSerializer, value.avatar);
        composite.t(serialDescriptor, 1, stringSerializer, value.name);
        composite.t(serialDescriptor, 2, stringSerializer, value.phone);
        composite.t(serialDescriptor, 3, stringSerializer, value.wxaccount);
        composite.s(serialDescriptor, 4, value.token);
        composite.s(serialDescriptor, 5, value.uid);
        // display_id is written only when it is non-null or the encoder asks for defaults.
        // Otherwise a null value is left out.
        if (composite.e(serialDescriptor) || value.displayId != null) {
            composite.t(serialDescriptor, 6, stringSerializer, value.displayId);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] c() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final KSerializer[] d() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Order must match the descriptor indices: four nullable strings, two plain strings, then
        // one nullable string.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
