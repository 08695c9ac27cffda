package unnamed;

import com.rennovel.vlogger.android.entity.VipUpgradeDialogPopInfo;

/**
 * Reads and writes VipUpgradeDialogPopInfo as three optional elements: app launch count, video
 * export count and pop timestamp.
 */
public final class VipUpgradeDialogPopInfoSerializer implements ParentTreeNode {
    public static final VipUpgradeDialogPopInfoSerializer INSTANCE = new VipUpgradeDialogPopInfoSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.c(descriptor2);
        boolean done = true;
        int bitMask = 0;
        int appLaunchTimes = 0;
        int videoExportTimes = 0;
        long popTimestamp = 0L;
        while (done) {
            // Index -1 ends the structure and 0, 1 and 2 select fields. Any other index is
            // reported and makes the result null.
            int index = beginStructure.getSerializedSize(descriptor2);
            if (index == -1) {
                done = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        UnknownFieldHandler.reportUnknownIndex(index);
                        return null;
                    }
                    popTimestamp = beginStructure.readLong(descriptor2, 2);
                    // bitMask records which fields were read: 1 for launches, 2 for exports, 4 for
                    // the timestamp. Reading all three gives 7.
                    bitMask |= 4;
                } else {
                    videoExportTimes = beginStructure.readInt(descriptor2, 1);
                    bitMask |= 2;
                }
            } else {
                appLaunchTimes = beginStructure.readInt(descriptor2, 0);
                bitMask |= 1;
            }
        }
        // The structure is closed only on the normal end. The unknown-index path returns before
        // this.
        beginStructure.clear(descriptor2);
        VipUpgradeDialogPopInfo info = new VipUpgradeDialogPopInfo();
        // A field that was not read falls back to 0, the same value the writer leaves out.
        if ((bitMask & 1) == 0) {
            info.appLaunchTimes = 0;
        } else {
            info.appLaunchTimes = appLaunchTimes;
        }
        if ((bitMask & 2) == 0) {
            info.videoExportTimes = 0;
        } else {
            info.videoExportTimes = videoExportTimes;
        }
        if ((bitMask & 4) == 0) {
            info.popTimestamp = 0L;
        } else {
            info.popTimestamp = popTimestamp;
        }
        return info;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        VipUpgradeDialogPopInfo value2 = (VipUpgradeDialogPopInfo) value;
        value2.getClass();
        long popTimestamp = value2.popTimestamp;
        int videoExportTimes = value2.videoExportTimes;
        int appLaunchTimes = value2.appLaunchTimes;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // A zero field is written only when the encoder asks for defaults. Otherwise it is omitted
        // and reads back as 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || appLaunchTimes != 0) {
            compositeEncoder.encodeInt(0, appLaunchTimes, descriptor2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || videoExportTimes != 0) {
            compositeEncoder.encodeInt(1, videoExportTimes, descriptor2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || popTimestamp != 0) {
            compositeEncoder.encodeLong(descriptor2, 2, popTimestamp);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.emptySerializers;
    }

    @Override
    public final Serializer[] getChildren() {
        // The order must match the element indices: two ints, then the long.
        return new Serializer[]{fa7.a, fa7.a, w78.a};
    }

    static {
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.android.entity.VipUpgradeDialogPopInfo", INSTANCE, 3);
        // Names are added in index order 0, 1, 2, matching the indices used by deserialize and
        // serialize.
        pluginGeneratedSerialDescriptor.j("app_launch_times", true);
        pluginGeneratedSerialDescriptor.j("video_export_times", true);
        pluginGeneratedSerialDescriptor.j("pop_timestamp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
