package unnamed;

/**
 * Serializer for CloudAsrTranscribeRequest with three required string fields, at indices 0 to 2.
 */
public final class CloudAsrTranscribeRequestSerializer implements cc6 {
    private static final q2c descriptor;
    public static final CloudAsrTranscribeRequestSerializer INSTANCE;

    @Override
    public final Object a(final mf4 decoder) {
        q2c descriptor2 = CloudAsrTranscribeRequestSerializer.descriptor;
        gv3 fieldReader = decoder.c(descriptor2);
        boolean b = true;
        String value = null;
        String value2 = null;
        String value3 = null;
        int n = 0;
        while (b) {
            // Index -1 ends the structure. Any index other than 0 to 2 goes to gu4.e and the
            // method returns null.
            int index = fieldReader.w(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            gu4.e(index);
                            return null;
                        }
                        value3 = fieldReader.j(descriptor2, 2);
                        // Bit mask of the fields seen: 0x1 bucketName, 0x2 filePath, 0x4 language.
                        // A complete read gives 0x7.
                        n |= 0x4;
                    } else {
                        value2 = fieldReader.j(descriptor2, 1);
                        n |= 0x2;
                    }
                } else {
                    value = fieldReader.j(descriptor2, 0);
                    n |= 0x1;
                }
            } else {
                b = false;
            }
        }
        fieldReader.b(descriptor2);
        return new CloudAsrTranscribeRequest(n, value, value2, value3);
    }

    @Override
    public final void b(final bf5 encoder, final Object o) {
        final CloudAsrTranscribeRequest cloudAsrTranscribeRequest = (CloudAsrTranscribeRequest)o;
        // Fails with NullPointerException on a null request before any structure is begun.
        cloudAsrTranscribeRequest.getClass();
        final q2c descriptor = CloudAsrTranscribeRequestSerializer.descriptor;
        final hv3 beginStructure = encoder.c(descriptor);
        // Field indices here must follow the order declared in the static descriptor.
        beginStructure.s(descriptor, 0, cloudAsrTranscribeRequest.bucketName);
        beginStructure.s(descriptor, 1, cloudAsrTranscribeRequest.filePath);
        beginStructure.s(descriptor, 2, cloudAsrTranscribeRequest.language);
        beginStructure.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // One entry per field, in index order.
        return new th7[] { qoc.a, qoc.a, qoc.a };
    }

    @Override
    public final q2c getDescriptor() {
        return CloudAsrTranscribeRequestSerializer.descriptor;
    }

    static {
        INSTANCE = new CloudAsrTranscribeRequestSerializer();
        // Serial names differ from the properties: filePath is written as "filename". Passing
        // false marks each field as not optional.
        final a8a serialDescriptor = new a8a("com.rennovel.foundation.network.request.CloudAsrTranscribeRequest", CloudAsrTranscribeRequestSerializer.INSTANCE, 3);
        serialDescriptor.j("bucket_name", false);
        serialDescriptor.j("filename", false);
        serialDescriptor.j("language", false);
        descriptor = serialDescriptor;
    }
}
