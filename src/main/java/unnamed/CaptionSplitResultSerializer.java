/*
 * Serializes a two-field result, a required caption list and optional split metrics, through a
 * structured encoder. The caption list's serializer comes lazily from SubtitleMeta.serializers[0].
 * It is fetched the same way in read, write and elementSerializers, so all three agree on element
 * 0. Read gathers the fields into locals and a presence mask before building a SubtitleMeta. Write
 * always emits captions, but emits metrics only when they are non-null or when defaults are
 * requested.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class CaptionSplitResultSerializer
        implements StructureSerializer {
    public static final CaptionSplitResultSerializer INSTANCE = new CaptionSplitResultSerializer();
    private static final StructureDescriptor descriptor;

    static {
        PluginStructureDescriptor pluginDescriptor = new PluginStructureDescriptor("com.rennovel.vlogger.tedit.CaptionSplitResult", INSTANCE, 2);
        // captions is added with false and write emits it unconditionally. metrics is added with
        // true and may be left out.
        pluginDescriptor.addElement("captions", false);
        pluginDescriptor.addElement("metrics", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        StructureDescriptor descriptor = CaptionSplitResultSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        // Resolved once per read, before the loop; getValue on the Lazy creates the list
        // serializer on first use.
        Lazy[] serializers = SubtitleMeta.serializers;
        boolean decoding = true;
        int mask = 0;
        List captions = null;
        SplitMetrics metrics = null;
        while(decoding) {
            int index = structureDecoder.nextIndex(descriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // If the captions index never arrives, captions stays null, and that null
                    // still reaches the SubtitleMeta constructor along with a mask whose bit value
                    // 1 is clear.
                    captions = (List) structureDecoder.readElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), captions);
                    mask |= 1;
                    break;
                }
                case 1: {
                    metrics = (SplitMetrics) structureDecoder.readNullable(descriptor, 1, SplitMetricsSerializer.INSTANCE, metrics);
                    mask |= 2;
                    break;
                }
                // Unknown indices are reported and end the read with null, skipping endStructure.
                default: {
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }
            }
        }

        structureDecoder.endStructure(descriptor);
        return new SubtitleMeta(mask, captions, metrics);
    }

    @Override
    public final void write(ValueEncoder encoder, Object value) {
        SubtitleMeta meta = (SubtitleMeta) value;
        StructureDescriptor descriptor = CaptionSplitResultSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        ValueSerializer captionsSerializer = (ValueSerializer) SubtitleMeta.serializers[0].getValue();
        List captions = meta.captions;
        SplitMetrics metrics = meta.metrics;
        // Element 0 is written before the metrics check, which keeps the output in index order: 0,
        // then 1.
        structureEncoder.writeElement(descriptor, 0, captionsSerializer, captions);
        if(structureEncoder.shouldWriteDefaults(descriptor) || metrics != null) {
            structureEncoder.writeNullable(descriptor, 1, SplitMetricsSerializer.INSTANCE, metrics);
        }

        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParameterSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        // Same order as the descriptor: the lazily resolved list serializer, then
        // SplitMetricsSerializer wrapped as nullable.
        return new ValueSerializer[]{(ValueSerializer) SubtitleMeta.serializers[0].getValue(), SerializerUtils.nullable(SplitMetricsSerializer.INSTANCE)};
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return CaptionSplitResultSerializer.descriptor;
    }
}
