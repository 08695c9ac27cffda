package unnamed;

import com.rennovel.vlogger.android.bi.ant.AntAttribution;

import java.util.Map;

import kotlin.Lazy;

/**
 * Serializer for AntAttribution. Element indices 0 to 4 follow the addElement order below and must
 * stay aligned with childSerializers, serialize and deserialize.
 */
public final class AntAttributionSerializer implements GeneratedSerializer {
    public static final AntAttributionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AntAttributionSerializer serializer = new AntAttributionSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ant.AntAttribution", serializer, 5);
        serialDescriptor.addElement("id", false);
        // true marks campaignId and urlParams optional; id, matchScore and matchMethod are
        // required.
        serialDescriptor.addElement("campaignId", true);
        serialDescriptor.addElement("matchScore", false);
        serialDescriptor.addElement("matchMethod", false);
        serialDescriptor.addElement("urlParams", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer;
        Lazy[] lazyArr = AntAttribution.lazyProperties;
        KSerializer kSerializer2 = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
        // Slot 4 of lazyProperties supplies the urlParams map serializer; encoding and decoding
        // read the same slot.
        kSerializer = (KSerializer) lazyArr[4].getValue();
        return new KSerializer[]{IntSerializer.INSTANCE, kSerializer2, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(kSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KSerializer kSerializer;
        AntAttribution antAttribution = (AntAttribution) obj;
        antAttribution.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.c(serialDescriptor);
        Lazy[] lazyArr = AntAttribution.lazyProperties;
        int i = antAttribution.attributionId;
        Map map = antAttribution.urlParams;
        String str = antAttribution.campaignId;
        compositeEncoderC.F(0, i, serialDescriptor);
        // Optional fields are written when non-null or when e reports true for this descriptor;
        // otherwise they are left out.
        if (compositeEncoderC.e(serialDescriptor) || str != null) {
            compositeEncoderC.t(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        compositeEncoderC.l(serialDescriptor, 2, antAttribution.matchScore);
        compositeEncoderC.s(serialDescriptor, 3, antAttribution.matchMethod);
        if (compositeEncoderC.e(serialDescriptor) || map != null) {
            kSerializer = (KSerializer) lazyArr[4].getValue();
            compositeEncoderC.t(serialDescriptor, 4, kSerializer, map);
        }
        compositeEncoderC.b(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer kSerializer;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.c(serialDescriptor);
        Lazy[] lazyArr = AntAttribution.lazyProperties;
        int attributionId = 0;
        String campaignId = null;
        String matchMethod = null;
        Map urlParams = null;
        double matchScore = 0.0;
        // Mask of fields seen: 1 id, 2 campaignId, 4 matchScore, 8 matchMethod, 16 urlParams.
        // Input with only id, score and method gives 1|4|8 = 13.
        int i = 0;
        boolean z = true;
        while (z) {
            int i2 = compositeDecoderC.w(serialDescriptor);
            // -1 ends the loop; elements may arrive in any order.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                attributionId = compositeDecoderC.m(serialDescriptor, 0);
                i |= 1;
            } else if (i2 == 1) {
                campaignId = (String) compositeDecoderC.o(serialDescriptor, 1, StringSerializer.INSTANCE, campaignId);
                i |= 2;
            } else if (i2 == 2) {
                matchScore = compositeDecoderC.E(serialDescriptor, 2);
                i |= 4;
            } else if (i2 == 3) {
                matchMethod = compositeDecoderC.j(serialDescriptor, 3);
                i |= 8;
            } else {
                if (i2 != 4) {
                    ErrorReporter.unknownField(i2);
                    return null;
                }
                kSerializer = (KSerializer) lazyArr[4].getValue();
                urlParams = (Map) compositeDecoderC.o(serialDescriptor, 4, kSerializer, urlParams);
                i |= 16;
            }
        }
        compositeDecoderC.b(serialDescriptor);
        return new AntAttribution(i, attributionId, campaignId, matchScore, matchMethod, urlParams);
    }
}
