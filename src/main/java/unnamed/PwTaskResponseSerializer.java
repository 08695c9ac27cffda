package unnamed;

/**
 * Serializer for PwTaskResponse with exactly one element, task_id, at index 0. The element count
 * of 1 must match that.
 */
public final class PwTaskResponseSerializer implements cc6 {
    public static final PwTaskResponseSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        PwTaskResponseSerializer pwTaskResponseSerializer = new PwTaskResponseSerializer();
        INSTANCE = pwTaskResponseSerializer;
        a8a generatedDescriptor =
                new a8a(
                        "com.rennovel.foundation.network.response.prohibitedword.PwTaskResponse",
                        pwTaskResponseSerializer,
                        1);
        // Index 0 is shared with decoding, encoding and the single child serializer in d().
        generatedDescriptor.j("task_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = PwTaskResponseSerializer.descriptor;
        gv3 composite =
                decoder.c(descriptor);
        boolean keepGoing = true;
        int seen = 0;
        java.lang.String taskId = null;
        while (keepGoing) {
            // -1 ends the loop. Index 0 reads taskId, and any other index goes to handleUnknown
            // and yields null.
            int index = composite.w(descriptor);
            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                taskId = composite.j(descriptor, 0);
                seen = 1;
            } else {
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        composite.b(descriptor);
        // seen records whether task_id appeared. An empty object gives seen 0 and a null taskId.
        return new PwTaskResponse(seen, taskId);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        PwTaskResponse response = (PwTaskResponse) value;
        response.getClass();
        q2c descriptor = PwTaskResponseSerializer.descriptor;
        hv3 composite =
                encoder.c(descriptor);
        // Encoding always writes task_id, even when it is null.
        composite.s(descriptor, 0, response.taskId);
        composite.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        return new th7[]{
                qoc.a
        };
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
