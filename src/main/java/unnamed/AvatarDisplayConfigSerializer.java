package unnamed;

import com.rennovel.vlogger.android.script.AvatarDisplayConfig;

public final class AvatarDisplayConfigSerializer implements cc6 {

    public static final AvatarDisplayConfigSerializer INSTANCE;
    private static final q2c descriptor;

    /**
     * Fields may arrive in any order. mask records which ones were read, with 1 for avatar_id, 2
     * for start_idx and 4 for end_idx, so reading only end_idx gives mask 4.
     */
    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = AvatarDisplayConfigSerializer.descriptor;
        gv3 output = decoder.c(descriptor);

        int mask = 0;
        String avatarId = null;
        int startIdx = 0;
        int endIdx = 0;
        boolean flag = true;
        while (flag) {
            int idx = output.w(descriptor);
            if (idx == -1) {
                flag = false;
            } else if (idx == 0) {
                avatarId = output.j(descriptor, 0);
                mask |= 1;
            } else if (idx == 1) {
                startIdx = output.m(descriptor, 1);
                mask |= 2;
            } else if (idx == 2) {
                endIdx = output.m(descriptor, 2);
                mask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 goes to gu4.e, and decoding returns null.
                gu4.e(idx);
                return null;
            }
        }
        output.b(descriptor);
        return new AvatarDisplayConfig(mask, avatarId, startIdx, endIdx, null);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        th7 intSerializer = fa7.a;
        return new th7[]{qoc.a, intSerializer, intSerializer};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AvatarDisplayConfig self = (AvatarDisplayConfig) value;
        self.getClass();
        q2c descriptor = AvatarDisplayConfigSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        AvatarDisplayConfig.write$Self$app_chinaRelease(self, output, descriptor);
        output.b(descriptor);
    }

    static {
        AvatarDisplayConfigSerializer serializer = new AvatarDisplayConfigSerializer();
        INSTANCE = serializer;
        // Registration order fixes indexes 0-2 as read in a(). All three names are registered with
        // true.
        a8a builder = new a8a("com.rennovel.vlogger.android.script.AvatarDisplayConfig", serializer, 3);
        builder.j("avatar_id", true);
        builder.j("start_idx", true);
        builder.j("end_idx", true);
        descriptor = builder;
    }
}
