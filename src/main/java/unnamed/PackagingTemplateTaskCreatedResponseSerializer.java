package unnamed;

/**
 * Serializer for PackagingTemplateTaskCreatedResponse, which has one field, task_id.
 */
public final class PackagingTemplateTaskCreatedResponseSerializer implements cc6 {
    public static final PackagingTemplateTaskCreatedResponseSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        PackagingTemplateTaskCreatedResponseSerializer packagingTemplateTaskCreatedResponseSerializer = new PackagingTemplateTaskCreatedResponseSerializer();
        INSTANCE = packagingTemplateTaskCreatedResponseSerializer;
        a8a pluginDescriptor = new a8a("com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateTaskCreatedResponse", packagingTemplateTaskCreatedResponseSerializer, 1);
        // false marks task_id as required. The loop itself does not check this: it passes i (0 if
        // absent, 1 if seen) and taskId to the constructor.
        pluginDescriptor.j("task_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        int i = 0;
        String taskId = null;
        while (decoding) {
            int index = compositeDecoder.w(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // Any index but 0 goes to gu4.e, and this decode returns null.
                if (index != 0) {
                    gu4.e(index);
                    return null;
                }
                taskId = compositeDecoder.j(serialDescriptor, 0);
                i = 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new PackagingTemplateTaskCreatedResponse(i, taskId);
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        PackagingTemplateTaskCreatedResponse response = (PackagingTemplateTaskCreatedResponse) obj;
        response.getClass();
        q2c serialDescriptor = descriptor;
        hv3 compositeEncoder = encoder.c(serialDescriptor);
        // task_id is always written. There is no check on whether to skip it, unlike the optional
        // field in the OCR serializer.
        compositeEncoder.s(serialDescriptor, 0, response.taskId);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // One child serializer, for the single field.
        return new th7[]{qoc.a};
    }
}
