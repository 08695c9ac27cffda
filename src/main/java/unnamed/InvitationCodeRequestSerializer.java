package unnamed;

public final class InvitationCodeRequestSerializer implements cc6
{
    public static final InvitationCodeRequestSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        final InvitationCodeRequestSerializer insatance = new InvitationCodeRequestSerializer();
        INSTANCE = insatance;
        // One element, "code", flagged false; its index 0 must match the decode and encode indices
        // below.
        final a8a serialDescriptor = new a8a("com.rennovel.vlogger.mine.data.InvitationCodeRequest", insatance, 1);
        serialDescriptor.j("code", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(final mf4 decoder) {
        final q2c descriptor = InvitationCodeRequestSerializer.descriptor;
        final gv3 beginStructure = decoder.c(descriptor);
        int n = 1;
        int n2 = 0;
        String s = null;
        // Reads element indices until -1; index 0 fills the code and sets bit 0 of the mask handed
        // to the constructor.
        while (n != 0) {
            final int serializedSize = beginStructure.w(descriptor);
            if (serializedSize == -1) {
                n = 0;
            }
            else {
                // Any index other than 0 or -1 goes to gu4.e and decoding returns null.
                if (serializedSize != 0) {
                    gu4.e(serializedSize);
                    return null;
                }
                s = beginStructure.j(descriptor, 0);
                n2 |= 0x1;
            }
        }
        beginStructure.b(descriptor);
        return new InvitationCodeRequest(n2, s);
    }

    @Override
    public final void b(final bf5 serialEncoder, final Object o) {
        final InvitationCodeRequest invitationCodeRequest = (InvitationCodeRequest)o;
        final q2c descriptor = InvitationCodeRequestSerializer.descriptor;
        final hv3 beginStructure = serialEncoder.c(descriptor);
        // The code is written at index 0 unconditionally.
        beginStructure.s(descriptor, 0, invitationCodeRequest.code);
        beginStructure.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // One child serializer, matching the single string element.
        return new th7[] { qoc.a };
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
