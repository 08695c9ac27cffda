package unnamed;

/**
 * Serializer for a single-field structure whose only element is "task_id".
 */
public final class TalkingPhotoTaskCreateResponseSerializer implements ParentTreeNode {
    public static final TalkingPhotoTaskCreateResponseSerializer instance = new TalkingPhotoTaskCreateResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor desc = new GeneratedDescriptor("com.rennovel.foundation.network.response.TalkingPhotoTaskCreateResponse", instance, 1);
        // Element 0 is "task_id"; readString and encodeString use this same index.
        desc.addElement("task_id", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        boolean hasNext = true;
        // Bit 0 is set once task_id is read. If it is absent, the constructor gets mask 0 and a
        // null taskId.
        int seenMask = 0;
        String taskId = null;
        while (hasNext) {
            int elemIdx = reader.decodeElementIndex(desc);
            // -1 ends the loop. Any index other than 0 goes to UnknownFieldHandler and returns
            // null without calling clear.
            if (elemIdx != -1) {
                if (elemIdx == 0) {
                    taskId = reader.readString(desc, 0);
                    seenMask = 1;
                    continue;
                }
                UnknownFieldHandler.handle(elemIdx);
                return null;
            }
            hasNext = false;
        }
        reader.clear(desc);
        return new TalkingPhotoTaskCreateResponse(seenMask, taskId);
    }

    @Override
    public final TypeSerializer[] getChildren() {
        // One StringValueSerializer for the one string element.
        return new TypeSerializer[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        TalkingPhotoTaskCreateResponse response = (TalkingPhotoTaskCreateResponse) obj;
        TypeDescriptor desc = descriptor;
        StructuredEncoder structure = encoder.beginStructure(desc);
        // Always writes task_id, even when it is null.
        structure.encodeString(desc, 0, response.taskId);
        structure.endStructure(desc);
    }
}
