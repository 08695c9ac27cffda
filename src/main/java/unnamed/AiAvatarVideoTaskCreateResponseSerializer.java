package unnamed;

public final class AiAvatarVideoTaskCreateResponseSerializer implements cc6 {
    public static final AiAvatarVideoTaskCreateResponseSerializer INSTANCE = new AiAvatarVideoTaskCreateResponseSerializer();
    private static final q2c descriptor;

    static {
        // Both fields are marked required (false), and their order fixes indices 0 and 1 used by
        // a(), b() and d().
        a8a serialDescriptor = new a8a("com.rennovel.foundation.network.response.AiAvatarVideoTaskCreateResponse", INSTANCE, 2);
        serialDescriptor.j("task_id", false);
        serialDescriptor.j("is_first_time", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = AiAvatarVideoTaskCreateResponseSerializer.descriptor;
        gv3 input = decoder.c(descriptor);
        boolean reading = true;
        // Bit 0 marks task_id and bit 1 marks is_first_time; the response constructor receives
        // this mask.
        int seen = 0;
        String taskId = null;
        Boolean isFirstTime = null;
        while (reading) {
            int index = input.w(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                taskId = input.j(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // is_first_time is decoded as nullable, so a JSON null stays null.
                isFirstTime = (Boolean) input.o(descriptor, 1, wj2.a, isFirstTime);
                seen |= 2;
            } else {
                // Any index beyond the two fields ends decoding with an error.
                UnknownFieldHandler.throwUnknownField(index);
                return null;
            }
        }
        input.b(descriptor);
        // The argument order differs from the field order: isFirstTime comes before taskId.
        return new AiAvatarVideoTaskCreateResponse(seen, isFirstTime, taskId);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        AiAvatarVideoTaskCreateResponse response = (AiAvatarVideoTaskCreateResponse) value;
        q2c descriptor = AiAvatarVideoTaskCreateResponseSerializer.descriptor;
        hv3 output = encoder.c(descriptor);
        output.s(descriptor, 0, response.taskId);
        output.t(descriptor, 1, wj2.a, response.isFirstTime);
        output.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Entries follow descriptor indices: a non-null string for 0 and a nullable boolean for 1.
        th7 isFirstTimeSerializer = kp2.c(wj2.a);
        return new th7[]{qoc.a, isFirstTimeSerializer};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
