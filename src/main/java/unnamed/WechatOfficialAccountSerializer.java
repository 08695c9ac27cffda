package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for WechatOfficialAccount with two elements, gh_id at index 0 and web_content at
 * index 1.
 */
public final class WechatOfficialAccountSerializer implements cc6 {
    public static final WechatOfficialAccountSerializer INSTANCE = new WechatOfficialAccountSerializer();
    private static final q2c descriptor;

    static {
        a8a serialDescriptor = new a8a("WechatOfficialAccount", INSTANCE, 2);
        serialDescriptor.j("gh_id", true);
        serialDescriptor.j("web_content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = WechatOfficialAccountSerializer.descriptor;
        gv3 composite = decoder.c(descriptor);
        boolean reading = true;
        // Bit 0 records that gh_id was read and bit 1 that web_content was read. For example,
        // input with only web_content gives 2.
        int seenMask = 0;
        String ghId = null;
        String webContent = null;
        while (reading) {
            int index = composite.w(descriptor);
            // An index of -1 ends the loop; each other index reads one element and continues.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        webContent = (String) composite.o(descriptor, 1, qoc.a, webContent);
                        seenMask |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 is passed to throwUnknownIndex, and no object is
                    // built.
                    ErrorReporter.throwUnknownIndex(index);
                    return null;
                }
                ghId = composite.j(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        composite.b(descriptor);
        return new WechatOfficialAccount(seenMask, ghId, webContent);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        WechatOfficialAccount account = (WechatOfficialAccount) value;
        String webContent = account.webContent;
        String ghId = account.ghId;
        q2c descriptor = WechatOfficialAccountSerializer.descriptor;
        hv3 composite = encoder.c(descriptor);
        // Defaults are skipped unless the encoder asks for them
        if (composite.e(descriptor) || !Intrinsics.areEqual(ghId, "")) {
            composite.s(descriptor, 0, ghId);
        }
        // Unlike gh_id, web_content is left out when it is null.
        if (composite.e(descriptor) || webContent != null) {
            composite.t(descriptor, 1, qoc.a, webContent);
        }
        composite.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        qoc stringSerializer = qoc.a;
        // The order must match the element indices declared in the static block: gh_id first, then
        // web_content.
        return new th7[]{stringSerializer, kp2.c(stringSerializer)};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
