/*
 * Reads and writes VideoEffectsSettings with kotlinx.serialization as four booleans:
 * subtitle_enable, title_enable, canvas_enable and preview_effects_enable. deserialize fills in
 * missing fields itself from a presence mask, defaulting the first three to true and the last to
 * false. serialize mirrors those defaults and writes a field only when it differs from its default
 * or the format requests defaults. A round trip therefore keeps every value.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.VideoEffectsSettings;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class VideoEffectsSettingsSerializer implements GeneratedSerializer {
    public static final VideoEffectsSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VideoEffectsSettingsSerializer serializer = new VideoEffectsSettingsSerializer();
        INSTANCE = serializer;
        // Four elements, each marked optional, so any may be absent from input.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.VideoEffectsSettings", serializer, 4);
        plugin.addElement("subtitle_enable", true);
        plugin.addElement("title_enable", true);
        plugin.addElement("canvas_enable", true);
        plugin.addElement("preview_effects_enable", true);
        descriptor = plugin;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean running = true;
        // Bit 1, 2, 4 or 8 is set when element 0, 1, 2 or 3 is read.
        int presentMask = 0;
        boolean subtitleEnable = false;
        boolean titleEnable = false;
        boolean canvasEnable = false;
        boolean previewEffectsEnable = false;
        while (running) {
            int index = reader.decodeElementIndex(desc);
            // -1 is DECODE_DONE and ends the loop; any index above 3 raises UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                subtitleEnable = reader.decodeBooleanElement(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                titleEnable = reader.decodeBooleanElement(desc, 1);
                presentMask |= 2;
            } else if (index == 2) {
                canvasEnable = reader.decodeBooleanElement(desc, 2);
                presentMask |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                previewEffectsEnable = reader.decodeBooleanElement(desc, 3);
                presentMask |= 8;
            }
        }
        reader.endStructure(desc);
        // Fields are assigned after construction, so whatever VideoEffectsSettings sets in its own
        // constructor is replaced by the decoded or defaulted values.
        VideoEffectsSettings settings = new VideoEffectsSettings();
        // Example: input holding only canvas_enable false gives mask 4, so subtitleEnable and
        // titleEnable become true, canvasEnable stays false and previewEffectsEnable is false.
        if ((presentMask & 1) == 0) {
            subtitleEnable = true;
        }
        settings.subtitleEnable = subtitleEnable;
        if ((presentMask & 2) == 0) {
            titleEnable = true;
        }
        settings.titleEnable = titleEnable;
        if ((presentMask & 4) == 0) {
            canvasEnable = true;
        }
        settings.canvasEnable = canvasEnable;
        if ((presentMask & 8) == 0) {
            previewEffectsEnable = false;
        }
        settings.previewEffectsEnable = previewEffectsEnable;
        return settings;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VideoEffectsSettings settings = (VideoEffectsSettings) obj;
        // getClass() throws NullPointerException on a null value before anything is written.
        settings.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(desc);
        // The first three fields default to true, so each is written when false or when
        // shouldEncodeElementDefault requests defaults. With all three true and preview false,
        // nothing is written unless defaults are requested.
        if (structureEncoder.shouldEncodeElementDefault(desc, 0) || !settings.subtitleEnable) {
            structureEncoder.encodeBooleanElement(desc, 0, settings.subtitleEnable);
        }
        if (structureEncoder.shouldEncodeElementDefault(desc, 1) || !settings.titleEnable) {
            structureEncoder.encodeBooleanElement(desc, 1, settings.titleEnable);
        }
        if (structureEncoder.shouldEncodeElementDefault(desc, 2) || !settings.canvasEnable) {
            structureEncoder.encodeBooleanElement(desc, 2, settings.canvasEnable);
        }
        // preview_effects_enable defaults to false, so it is written only when true or when
        // defaults are requested.
        if (structureEncoder.shouldEncodeElementDefault(desc, 3) || settings.previewEffectsEnable) {
            structureEncoder.encodeBooleanElement(desc, 3, settings.previewEffectsEnable);
        }
        structureEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer serializer = BooleanSerializer.INSTANCE;
        // One BooleanSerializer is reused for all four elements in descriptor order.
        return new KSerializer[]{serializer, serializer, serializer, serializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
