package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for WatermarkRemovalTaskRequest. Element indexes 0..3 follow the order of the
 * addElement calls below, and the read, write and getChildren code all depend on that order.
 */
public final class WatermarkRemovalTaskRequestSerializer implements ParentTreeNode {
    public static final WatermarkRemovalTaskRequestSerializer INSTANCE = new WatermarkRemovalTaskRequestSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.request.airemoval.WatermarkRemovalTaskRequest", INSTANCE, 4);
        // Each element is registered with false, so all four are marked as not optional.
        serialDescriptor.addElement("video_bucket", false);
        serialDescriptor.addElement("video_path", false);
        serialDescriptor.addElement("video_duration", false);
        serialDescriptor.addElement("target_region", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        Lazy[] childSerializers = WatermarkRemovalTaskRequest.childSerializers;
        String videoBucket = null;
        // Each read element sets one bit: 1 for bucket, 2 for path, 4 for duration, 8 for region.
        // When all four are read the mask is 15, and it goes to the constructor.
        int bitMask = 0;
        String videoPath = null;
        double videoDuration = 0.0;
        List targetRegion = null;
        boolean going = true;
        while (going) {
            // Gives the next element index, or -1 once the structure has no more elements.
            int index = reader.getSerializedSize(desc);
            if (index != -1) {
                if (index == 0) {
                    videoBucket = reader.readString(desc, 0);
                    bitMask |= 1;
                } else {
                    if (index == 1) {
                        videoPath = reader.readString(desc, 1);
                        bitMask |= 2;
                    } else {
                        if (index == 2) {
                            videoDuration = reader.readDouble(desc, 2);
                            bitMask |= 4;
                        } else {
                            if (index == 3) {
                                // The region read so far is passed back in, so a repeated key is
                                // decoded against the earlier value.
                                targetRegion = (List) reader.readGroup(desc, 3,
                                        (Serializer) childSerializers[3].getValue(), targetRegion);
                                bitMask |= 8;
                            } else {
                                // Any index outside 0..3 is passed to handleUnknownField, and the
                                // whole result is null.
                                UnknownFieldHandler.handleUnknownField(index);
                                return null;
                            }
                        }
                    }
                }
            } else {
                going = false;
            }
        }
        reader.clear(desc);
        return new WatermarkRemovalTaskRequest(bitMask, videoBucket, videoPath, videoDuration, targetRegion);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        WatermarkRemovalTaskRequest obj = (WatermarkRemovalTaskRequest) value;
        obj.getClass();
        TypeDescriptor desc = descriptor;
        StructuredEncoder writer = encoder.beginStructure(desc);
        Lazy[] childSerializers = WatermarkRemovalTaskRequest.childSerializers;
        writer.encodeString(desc, 0, obj.videoBucket);
        writer.encodeString(desc, 1, obj.videoPath);
        writer.encodeDouble(desc, 2, obj.videoDuration);
        // All four elements are always written, with no check for default values.
        writer.encodeSerializableElement(desc, 3, (Serializer) childSerializers[3].getValue(), obj.targetRegion);
        writer.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Slot order must match the element indexes 0..3.
        Object[] children = new Serializer[4];
        children[0] = StringSerializer.INSTANCE;
        children[1] = StringSerializer.INSTANCE;
        children[2] = DoubleSerializer.INSTANCE;
        children[3] = ((Serializer) ((Lazy[]) WatermarkRemovalTaskRequest.childSerializers)[3].getValue());
        return (Serializer[]) children;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
