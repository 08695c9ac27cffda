/*
 * Reads and writes UpdateCloudSpaceVideoInfoRequest values as a structure of six named elements,
 * through one shared INSTANCE and a descriptor built once in the static block. Element 0, title,
 * is declared required; the other five are declared optional and map to nullable fields.
 * deserialize loops over element indexes until -1, collecting values and a bit mask of the
 * elements seen, then builds the request. serialize writes title unconditionally and each optional
 * element only under the condition tested before its write. getChildren lists one entry per
 * element in the same index order.
 */
package unnamed;

public final class UpdateCloudSpaceVideoInfoRequestSerializer implements ParentTreeNode {
    public static final UpdateCloudSpaceVideoInfoRequestSerializer INSTANCE = new UpdateCloudSpaceVideoInfoRequestSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order of the j calls fixes indexes 0–5 for deserialize, serialize and getChildren.
        // The second argument is true for every element except title.
        a8a serialDescriptor = new a8a("com.rennovel.foundation.network.request.UpdateCloudSpaceVideoInfoRequest", INSTANCE, 6);
        serialDescriptor.j("title", false);
        serialDescriptor.j("video_url", true);
        serialDescriptor.j("poster_url", true);
        serialDescriptor.j("thumb_url", true);
        serialDescriptor.j("preview_info", true);
        serialDescriptor.j("status", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor descriptor = UpdateCloudSpaceVideoInfoRequestSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        String title = null;
        String videoUrl = null;
        String posterUrl = null;
        String thumbUrl = null;
        VideoLocation previewInfo = null;
        String status = null;
        int running = 1;
        // Each decoded index i sets bit 1 << i in mask. An input holding only title and status
        // gives 0x1 | 0x20 = 0x21, and the other four fields reach the constructor as null.
        int mask = 0;
        while(running != 0) {
            int index = reader.getSerializedSize(descriptor);
            switch(index) {
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    title = reader.j(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The current value is passed back in, as it is for every optional element,
                    // and the result is cast to the field's type.
                    videoUrl = (String)reader.o(descriptor, 1, qoc.a, videoUrl);
                    mask |= 2;
                    break;
                }
                case 2: {
                    posterUrl = (String)reader.o(descriptor, 2, qoc.a, posterUrl);
                    mask |= 4;
                    break;
                }
                case 3: {
                    thumbUrl = (String)reader.o(descriptor, 3, qoc.a, thumbUrl);
                    mask |= 8;
                    break;
                }
                case 4: {
                    previewInfo = (VideoLocation)reader.o(descriptor, 4, VideoLocationSerializer.INSTANCE, previewInfo);
                    mask |= 16;
                    break;
                }
                case 5: {
                    status = (String)reader.o(descriptor, 5, qoc.a, status);
                    mask |= 0x20;
                    break;
                }
                default: {
                    // For an index other than -1 through 5, UnknownFieldHandler.e is called. If
                    // that call returns, deserialize returns null without calling reader.b.
                    UnknownFieldHandler.e(index);
                    return null;
                }
            }
        }
        reader.b(descriptor);
        return new UpdateCloudSpaceVideoInfoRequest(mask, title, videoUrl, posterUrl, thumbUrl, previewInfo, status);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        UpdateCloudSpaceVideoInfoRequest request = (UpdateCloudSpaceVideoInfoRequest)value;
        // The cast throws ClassCastException for any other type, and getClass throws
        // NullPointerException for a null value, both before any element is written.
        request.getClass();
        TypeDescriptor descriptor = UpdateCloudSpaceVideoInfoRequestSerializer.descriptor;
        StructuredEncoder writer = encoder.c(descriptor);
        String title = request.title;
        String status = request.status;
        VideoLocation previewInfo = request.videoPreview;
        String thumbUrl = request.thumbnailUrl;
        String posterUrl = request.posterUrl;
        String videoUrl = request.videoUrl;
        writer.s(descriptor, 0, title);
        // Each optional element is written when writer.e(descriptor) returns true or its value is
        // non-null. So when e returns false, a request with only title set writes just element 0.
        if(writer.e(descriptor) || videoUrl != null) {
            writer.t(descriptor, 1, qoc.a, videoUrl);
        }
        if(writer.e(descriptor) || posterUrl != null) {
            writer.t(descriptor, 2, qoc.a, posterUrl);
        }
        if(writer.e(descriptor) || thumbUrl != null) {
            writer.t(descriptor, 3, qoc.a, thumbUrl);
        }
        if(writer.e(descriptor) || previewInfo != null) {
            writer.t(descriptor, 4, VideoLocationSerializer.INSTANCE, previewInfo);
        }
        if(writer.e(descriptor) || status != null) {
            writer.t(descriptor, 5, qoc.a, status);
        }
        writer.b(descriptor);
    }

    @Override
    public final th7[] getChildren() {
        qoc stringSerializer = qoc.a;
        // Index 0 uses qoc.a directly, while indexes 1–5 are passed through
        // CoroutineUtils.asSharedIfNeeded, which matches the required and optional split in the
        // descriptor.
        return new th7[]{stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(VideoLocationSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final th7[] getChildrenOrEmpty() {
        return GraphicsUtils.a;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return UpdateCloudSpaceVideoInfoRequestSerializer.descriptor;
    }
}
