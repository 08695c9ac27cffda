package unnamed;

public final class QueryOcrResultRequestSerializer implements cc6 {
    public static final QueryOcrResultRequestSerializer INSTANCE = new QueryOcrResultRequestSerializer();

    private static final q2c descriptor;

    static {
        a8a generated = new a8a("com.rennovel.foundation.network.request.QueryOCRResultRequest", INSTANCE, 2);
        generated.j("bucket", false);
        generated.j("image_path", false);
        descriptor = generated;
    }

    @Override
    public final th7[] d() {
        return new th7[]{qoc.a, qoc.a};
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        QueryOcrResultRequest request = (QueryOcrResultRequest) obj;
        q2c serialDesc = descriptor;
        hv3 output = encoder.c(serialDesc);
        output.s(serialDesc, 0, request.bucket);
        output.s(serialDesc, 1, request.imagePath);
        output.b(serialDesc);
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDesc = descriptor;
        gv3 input = decoder.c(serialDesc);
        String bucket = null;
        String imagePath = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.w(serialDesc);
            if (index != -1) {
                if (index == 0) {
                    bucket = input.j(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    imagePath = input.j(serialDesc, 1);
                    mask |= 2;
                } else {
                    gu4.e(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        input.b(serialDesc);
        return new QueryOcrResultRequest(mask, bucket, imagePath);
    }
}
