/*
 * Reads and writes TalkingPhotoTaskStatus through a ten-element descriptor built once in the
 * static block, whose names fix the element indices. Decoding in a takes indices from a2.w, sets
 * one bit per index in a mask and passes that mask with the values to the TalkingPhotoTaskStatus
 * constructor. Encoding in b writes indices 0 to 6 on every call and 7 to 9 only under a
 * condition. d lists the element serializers in the same index order.
 */
package unnamed;

// Serializer for talking photo task status response
public final class TalkingPhotoTaskStatusSerializer implements cc6 {

    public static final TalkingPhotoTaskStatusSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        INSTANCE = new TalkingPhotoTaskStatusSerializer();
        // The count 10 matches the number of j calls below; the boolean is true only for the last
        // three names, which are the ones b may leave out.
        final a8a a2 = new a8a(
            "com.rennovel.foundation.network.response.talkingphoto.TalkingPhotoTaskStatusResponse",
            TalkingPhotoTaskStatusSerializer.INSTANCE, 10);
        // Index order: status 0, progress 1, thumbnail_url 2, video_preview_url 3,
        // video_download_url 4, can_retry 5, error_code 6, estimated_queue_time 7,
        // estimated_processing_time 8, expiration_time 9. Reordering these changes every index
        // used in a, b and d.
        a2.j("status", false);
        a2.j("progress", false);
        a2.j("thumbnail_url", false);
        a2.j("video_preview_url", false);
        a2.j("video_download_url", false);
        a2.j("can_retry", false);
        a2.j("error_code", false);
        a2.j("estimated_queue_time", true);
        a2.j("estimated_processing_time", true);
        a2.j("expiration_time", true);
        descriptor = a2;
    }

    @Override
    public final Object a(final mf4 decoder) {
        final q2c descriptor = TalkingPhotoTaskStatusSerializer.descriptor;
        final gv3 a2 = decoder.c(descriptor);
        boolean b = true;
        String t = null;
        String s = null;
        String r = null;
        // i collects one bit per element index seen, bit n for index n.
        int i = 0;
        Long q = null;
        String s2 = null;
        Boolean o = null;
        String s3 = null;
        Integer n = null;
        Long m = null;
        Long l = null;
        while (b) {
            // The loop ends when a2.w returns -1. Any index outside 0 to 9 goes to gu4.e, and then
            // a returns null.
            final int v = a2.w(descriptor);
            switch (v) {
                case -1: {
                    b = false;
                    continue;
                }
                default: {
                    gu4.e(v);
                    return null;
                }
                case 0: {
                    // Example: input with status, progress and can_retry sets 0x1, 0x2 and 0x20,
                    // so i ends as 0x23 (35).
                    i |= 0x1;
                    // Only status is read with a2.j. The other nine go through a2.o with the same
                    // base serializers that d wraps with kp2.c.
                    s2 = a2.j(descriptor, 0);
                    continue;
                }
                case 1: {
                    i |= 0x2;
                    // If an index comes twice, the earlier value is passed in as the last argument
                    // and the later read replaces the local.
                    n = (Integer) a2.o(descriptor, 1, fa7.a, n);
                    continue;
                }
                case 2: {
                    i |= 0x4;
                    s3 = (String) a2.o(descriptor, 2, qoc.a, s3);
                    continue;
                }
                case 3: {
                    i |= 0x8;
                    r = (String) a2.o(descriptor, 3, qoc.a, r);
                    continue;
                }
                case 4: {
                    i |= 0x10;
                    t = (String) a2.o(descriptor, 4, qoc.a, t);
                    continue;
                }
                case 5: {
                    i |= 0x20;
                    o = (Boolean) a2.o(descriptor, 5, wj2.a, o);
                    continue;
                }
                case 6: {
                    i |= 0x40;
                    s = (String) a2.o(descriptor, 6, qoc.a, s);
                    continue;
                }
                case 7: {
                    i |= 0x80;
                    q = (Long) a2.o(descriptor, 7, w78.a, q);
                    continue;
                }
                case 8: {
                    i |= 256;
                    l = (Long) a2.o(descriptor, 8, w78.a, l);
                    continue;
                }
                case 9: {
                    i |= 512;
                    m = (Long) a2.o(descriptor, 9, w78.a, m);
                    continue;
                }
            }
        }
        a2.b(descriptor);
        // The mask goes first, followed by the ten values in index order: s2, n, s3, r, t, o, s,
        // q, l, m.
        return new TalkingPhotoTaskStatus(i, s2, n, s3, r, t, o, s, q, l, m);
    }

    @Override
    public final void b(final bf5 encoder, final Object value) {
        final TalkingPhotoTaskStatus this_ = (TalkingPhotoTaskStatus) value;
        // A null value fails here with NullPointerException, before anything is written.
        this_.getClass();
        final q2c descriptor = TalkingPhotoTaskStatusSerializer.descriptor;
        final hv3 encoder2 = encoder.c(descriptor);
        final String status = this_.status;
        final Long estimatedQueueTimeInSeconds = this_.estimatedQueueTimeInSeconds;
        final Long estimatedProcessingTimeInSeconds = this_.estimatedProcessingTimeInSeconds;
        final Long expirationTimeInSeconds = this_.expirationTimeInSeconds;
        // Indices 0 to 6 are written on every call, whether the value is null or not.
        encoder2.s(descriptor, 0, status);
        encoder2.t(descriptor, 1, fa7.a, this_.progress);
        encoder2.t(descriptor, 2, qoc.a, this_.thumbnailUrl);
        encoder2.t(descriptor, 3, qoc.a, this_.previewUrl);
        encoder2.t(descriptor, 4, qoc.a, this_.videoUrl);
        encoder2.t(descriptor, 5, wj2.a, this_.canRetry);
        encoder2.t(descriptor, 6, qoc.a, this_.errorCode);
        // Indices 7 to 9 are written when encoder2.e(descriptor) is true or the value is non-null.
        // Example: a null estimatedQueueTimeInSeconds with e false leaves index 7 out.
        if(encoder2.e(descriptor) || estimatedQueueTimeInSeconds != null) {
            encoder2.t(descriptor, 7, w78.a, estimatedQueueTimeInSeconds);
        }
        if(encoder2.e(descriptor) || estimatedProcessingTimeInSeconds != null) {
            encoder2.t(descriptor, 8, w78.a, estimatedProcessingTimeInSeconds);
        }
        if(encoder2.e(descriptor) || expirationTimeInSeconds != null) {
            encoder2.t(descriptor, 9, w78.a, expirationTimeInSeconds);
        }
        encoder2.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // Array position equals element index. Status at 0 uses qoc.a directly and the other nine
        // are wrapped with kp2.c, matching a, which reads status with a2.j and the rest with a2.o.
        final qoc a = qoc.a;
        final th7 asSharedIfNeeded = kp2.c(fa7.a);
        final th7 asSharedIfNeeded2 = kp2.c(a);
        final th7 asSharedIfNeeded3 = kp2.c(a);
        final th7 ins = kp2.c(a);
        final th7 asSharedIfNeeded4 = kp2.c(wj2.a);
        final th7 asSharedIfNeeded5 = kp2.c(a);
        final th7 asSharedIfNeeded6 = kp2.c(w78.a);
        final th7 asSharedIfNeeded7 = kp2.c(w78.a);
        return new th7[] {a, asSharedIfNeeded, asSharedIfNeeded2, asSharedIfNeeded3, ins, asSharedIfNeeded4, asSharedIfNeeded5, asSharedIfNeeded6, asSharedIfNeeded7, kp2.c(w78.a)};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
