package unnamed;

/**
 * Serializer for SalesVideoTaskStatusResponse with ten elements. The order in which elements are
 * added fixes the index each one is read and written under.
 */
public final class SalesVideoTaskStatusResponseSerializer implements GeneratedTypeSerializer {

    public static final SalesVideoTaskStatusResponseSerializer INSTANCE = new SalesVideoTaskStatusResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.salesvideo.SalesVideoTaskStatusResponse", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("processing_progress", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnail_url", false);
        pluginGeneratedSerialDescriptor.addElement("preview_video_url", false);
        pluginGeneratedSerialDescriptor.addElement("generated_video_url", false);
        pluginGeneratedSerialDescriptor.addElement("can_retry", false);
        pluginGeneratedSerialDescriptor.addElement("error_code", false);
        // The last three elements are added with true, so they may be absent from the input. The
        // first seven are added with false.
        pluginGeneratedSerialDescriptor.addElement("estimated_queuing_time", true);
        pluginGeneratedSerialDescriptor.addElement("estimated_processing_time", true);
        pluginGeneratedSerialDescriptor.addElement("expiration_time", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = SalesVideoTaskStatusResponseSerializer.descriptor;
        FieldReader c = decoder.beginStructure(descriptor);
        String str = null;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Boolean bool = null;
        String str5 = null;
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        // Bit n of this mask is set once element n has been read. For example, reading status and
        // can_retry gives 1 | 32 = 33. The mask goes to the constructor along with the values.
        int i = 0;
        boolean z = true;
        while (z) {
            // A return of -1 ends the loop, and 0 to 9 select an element. Elements can arrive in
            // any order, and unread ones stay null.
            int i2 = c.getSerializedSize(descriptor);
            switch (i2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = c.readString(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // The current value is passed back in, so an element that appears twice is
                    // read with the earlier value available.
                    num = (Integer) c.readMessage(descriptor, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) c.readMessage(descriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    str3 = (String) c.readMessage(descriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                    break;
                case 4:
                    str4 = (String) c.readMessage(descriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                    break;
                case 5:
                    bool = (Boolean) c.readMessage(descriptor, 5, BooleanSerializer2.INSTANCE, bool);
                    i |= 32;
                    break;
                case 6:
                    str5 = (String) c.readMessage(descriptor, 6, StringSerializer.INSTANCE, str5);
                    i |= 64;
                    break;
                case 7:
                    l = (Long) c.readMessage(descriptor, 7, LongSerializer.INSTANCE, l);
                    i |= 128;
                    break;
                case 8:
                    l2 = (Long) c.readMessage(descriptor, 8, LongSerializer.INSTANCE, l2);
                    i |= 256;
                    break;
                case 9:
                    l3 = (Long) c.readMessage(descriptor, 9, LongSerializer.INSTANCE, l3);
                    i |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 goes to the unknown-index handler. Null is returned
                    // only if that handler returns.
                    UnknownFieldHandler.throwUnknownIndex(i2);
                    return null;
            }
        }
        // The structure is closed before the response is built, so a failure while closing yields
        // no object.
        c.clear(descriptor);
        return new SalesVideoTaskStatusResponse(i, str, num, str2, str3, str4, bool, str5, l, l2, l3);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        SalesVideoTaskStatusResponse salesVideoTaskStatusResponse = (SalesVideoTaskStatusResponse) obj;
        // Calling a method on the cast value throws NullPointerException for a null input before
        // anything is written.
        salesVideoTaskStatusResponse.getClass();
        TypeDescriptor descriptor = SalesVideoTaskStatusResponseSerializer.descriptor;
        StructuredEncoder c = serialEncoder.beginStructure(descriptor);
        Long l = salesVideoTaskStatusResponse.estimatedQueuingTime;
        Long l2 = salesVideoTaskStatusResponse.estimatedProcessingTime;
        Long l3 = salesVideoTaskStatusResponse.expirationTime;
        // Status is written as a plain string, with no null marker. Elements 1 to 6 go through
        // nullable encoding and are always written, even when null.
        c.encodeStringElement(descriptor, 0, salesVideoTaskStatusResponse.status);
        c.encodeNullableElement(descriptor, 1, IntSerializer.INSTANCE, salesVideoTaskStatusResponse.processingProgress);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        c.encodeNullableElement(descriptor, 2, stringSerializer, salesVideoTaskStatusResponse.thumbnailUrl);
        c.encodeNullableElement(descriptor, 3, stringSerializer, salesVideoTaskStatusResponse.previewVideoUrl);
        c.encodeNullableElement(descriptor, 4, stringSerializer, salesVideoTaskStatusResponse.generatedVideoUrl);
        c.encodeNullableElement(descriptor, 5, BooleanSerializer2.INSTANCE, salesVideoTaskStatusResponse.canRetry);
        c.encodeNullableElement(descriptor, 6, stringSerializer, salesVideoTaskStatusResponse.errorCode);
        // Optional fields are written only when set or when defaults must be encoded
        if (c.shouldEncodeElementDefault(descriptor) || l != null) {
            c.encodeNullableElement(descriptor, 7, LongSerializer.INSTANCE, l);
        }
        if (c.shouldEncodeElementDefault(descriptor) || l2 != null) {
            c.encodeNullableElement(descriptor, 8, LongSerializer.INSTANCE, l2);
        }
        if (c.shouldEncodeElementDefault(descriptor) || l3 != null) {
            c.encodeNullableElement(descriptor, 9, LongSerializer.INSTANCE, l3);
        }
        c.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer bVar = StringSerializer.INSTANCE;
        // Entries follow element order. Index 0 is the bare string serializer, matching the plain
        // write of status. Indices 1 to 9 are wrapped, matching their nullable encoding.
        Serializer asSharedIfNeeded = CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE);
        Serializer asSharedIfNeeded1 = CoroutineUtils.asSharedIfNeeded(bVar);
        Serializer asSharedIfNeeded2 = CoroutineUtils.asSharedIfNeeded(bVar);
        Serializer asSharedIfNeeded3 = CoroutineUtils.asSharedIfNeeded(bVar);
        Serializer asSharedIfNeeded4 = CoroutineUtils.asSharedIfNeeded(BooleanSerializer2.INSTANCE);
        Serializer asSharedIfNeeded5 = CoroutineUtils.asSharedIfNeeded(bVar);
        LongSerializer gVar = LongSerializer.INSTANCE;
        return new Serializer[]{bVar, asSharedIfNeeded, asSharedIfNeeded1, asSharedIfNeeded2, asSharedIfNeeded3, asSharedIfNeeded4, asSharedIfNeeded5, CoroutineUtils.asSharedIfNeeded(gVar), CoroutineUtils.asSharedIfNeeded(gVar), CoroutineUtils.asSharedIfNeeded(gVar)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
