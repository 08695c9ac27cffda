/*
 * kotlinx.serialization serializer for VipUpgradeDialogPopInfo, which has three optional fields:
 * two int counters and a long timestamp, encoded as app_launch_times, video_export_times and
 * pop_timestamp. The descriptor, built once at class load, fixes element indexes 0 to 2, and
 * deserialize, serialize and childSerializers all rely on that same order. Missing fields decode
 * as zero. Zero fields are left out when encoding unless the format asks for defaults.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.VipUpgradeDialogPopInfo;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class VipUpgradeDialogPopInfoSerializer implements GeneratedSerializer {
    public static final VipUpgradeDialogPopInfoSerializer INSTANCE = new VipUpgradeDialogPopInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // done stays true while more elements remain; it turns false when the decoder returns -1,
        // the library's end-of-structure marker.
        boolean done = true;
        // Bits 1, 2 and 4 record which of the three elements were seen, in index order.
        int bitMask = 0;
        int appLaunchTimes = 0;
        int videoExportTimes = 0;
        long popTimestamp = 0L;
        while (done) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                done = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    popTimestamp = beginStructure.decodeLongElement(descriptor2, 2);
                    bitMask |= 4;
                } else {
                    videoExportTimes = beginStructure.decodeIntElement(descriptor2, 1);
                    bitMask |= 2;
                }
            } else {
                appLaunchTimes = beginStructure.decodeIntElement(descriptor2, 0);
                bitMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        VipUpgradeDialogPopInfo info = new VipUpgradeDialogPopInfo();
        // An unseen field gets 0. For input holding only video_export_times of 3, the mask is 2,
        // and the result is 0, 3, 0.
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
    public final void serialize(Encoder encoder, Object value) {
        VipUpgradeDialogPopInfo value2 = (VipUpgradeDialogPopInfo) value;
        value2.getClass();
        long popTimestamp = value2.popTimestamp;
        int videoExportTimes = value2.videoExportTimes;
        int appLaunchTimes = value2.appLaunchTimes;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Each field is written when the format requests defaults or the value is nonzero, so an
        // all-zero object encodes as an empty structure under formats that skip defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || appLaunchTimes != 0) {
            compositeEncoder.encodeIntElement(descriptor2, 0, appLaunchTimes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || videoExportTimes != 0) {
            compositeEncoder.encodeIntElement(descriptor2, 1, videoExportTimes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || popTimestamp != 0) {
            compositeEncoder.encodeLongElement(descriptor2, 2, popTimestamp);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so it needs no serializers for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers line up with element indexes 0, 1 and 2.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    static {
        // Uses the entity's qualified class name as the serial name and INSTANCE as the generated
        // serializer; INSTANCE is already assigned when this block runs.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.VipUpgradeDialogPopInfo", INSTANCE, 3);
        // The true flag marks each element as optional, which lets deserialize accept input that
        // omits it.
        pluginGeneratedSerialDescriptor.addElement("app_launch_times", true);
        pluginGeneratedSerialDescriptor.addElement("video_export_times", true);
        pluginGeneratedSerialDescriptor.addElement("pop_timestamp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
