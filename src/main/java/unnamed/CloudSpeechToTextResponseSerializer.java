package unnamed;

/**
 * Reads and writes one string field, task_id, at index 0.
 */
public final class CloudSpeechToTextResponseSerializer implements cc6 {
    public static final CloudSpeechToTextResponseSerializer INSTANCE = new CloudSpeechToTextResponseSerializer();
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        String taskId = null;
        q2c descriptor2 = descriptor;
        gv3 decoder2 = decoder.c(descriptor2);
        boolean reading = true;
        // Bit 0 marks task_id as read.
        int seenFields = 0;

        while (reading) {
            int index = decoder2.w(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    taskId = decoder2.j(descriptor2, 0);
                    seenFields |= 1;
                    break;
                default:
                    // Any index other than -1 or 0 goes to gu4.e, and the decode returns null
                    // instead of an object.
                    gu4.e(index);
                    return null;
            }
        }

        decoder2.b(descriptor2);
        return new CloudSpeechToTextResponse(seenFields, taskId);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        CloudSpeechToTextResponse value2 = (CloudSpeechToTextResponse) value;

        q2c descriptor2 = descriptor;
        hv3 encoder2 = encoder.c(descriptor2);

        // taskId is written at index 0 on every call.
        encoder2.s(descriptor2, 0, value2.taskId);
        encoder2.b(descriptor2);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        return new th7[]{qoc.a};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    static {
        a8a descriptor2 = new a8a("com.rennovel.foundation.network.response.CloudSpeechToTextResponse", INSTANCE, 1);
        descriptor2.j("task_id", false);
        descriptor = descriptor2;
    }
}
