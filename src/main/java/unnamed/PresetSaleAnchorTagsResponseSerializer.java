package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PresetSaleAnchorTagsResponseSerializer implements cc6 {
    public static final PresetSaleAnchorTagsResponseSerializer INSTANCE = new PresetSaleAnchorTagsResponseSerializer();
    private static final q2c descriptor;

    static {
        a8a pluginDescriptor = new a8a(
                "com.rennovel.foundation.network.response.saleanchor.PresetSaleAnchorTagsResponse",
                INSTANCE,
                3
        );
        // Field indices follow this order: 0 tag_id, 1 tag_name, 2 sale_anchor_ids. Decode, encode
        // and d() must all keep it.
        pluginDescriptor.j("tag_id", false);
        pluginDescriptor.j("tag_name", false);
        pluginDescriptor.j("sale_anchor_ids", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 input = decoder.c(serialDescriptor);
        // Only index 2 uses an entry from childSerializers; both strings are read directly.
        Lazy[] lazyChildren = PresetSaleAnchorTagsResponse.childSerializers;
        boolean keepReading = true;
        int seenBits = 0;
        String tagId = null;
        String tagName = null;
        List saleAnchorIds = null;

        while (keepReading) {
            // -1 ends the object. The presence bits are 1 for tagId, 2 for tagName and 4 for
            // saleAnchorIds, so reading all three gives 7.
            int idx = input.w(serialDescriptor);
            if (idx == -1) {
                keepReading = false;
                continue;
            }

            if (idx != 0) {
                if (idx != 1) {
                    if (idx == 2) {
                        // The list read so far is passed back in, so a repeated sale_anchor_ids
                        // key is decoded with the earlier value at hand.
                        saleAnchorIds = (List) input.y(
                                serialDescriptor,
                                2,
                                (th7) lazyChildren[2].getValue(),
                                saleAnchorIds
                        );
                        seenBits |= 4;
                        continue;
                    }
                    // Any index above 2 is reported, and the decode returns null.
                    ErrorReporter.reportUnknown(idx);
                    return null;
                }
                tagName = input.j(serialDescriptor, 1);
                seenBits |= 2;
                continue;
            }

            tagId = input.j(serialDescriptor, 0);
            seenBits |= 1;
        }

        input.b(serialDescriptor);
        // The presence mask is passed to the constructor together with the values.
        return new PresetSaleAnchorTagsResponse(seenBits, tagId, tagName, saleAnchorIds);
    }

    @Override
    public void b(bf5 encoder, Object value) {
        PresetSaleAnchorTagsResponse obj = (PresetSaleAnchorTagsResponse) value;
        obj.getClass();
        q2c serialDescriptor = descriptor;
        hv3 output = encoder.c(serialDescriptor);
        Lazy[] lazyChildren = PresetSaleAnchorTagsResponse.childSerializers;

        // All three fields are always written, in index order.
        output.s(serialDescriptor, 0, obj.tagId);
        output.s(serialDescriptor, 1, obj.tagName);
        output.k(
                serialDescriptor,
                2,
                (th7) lazyChildren[2].getValue(),
                obj.saleAnchorIds
        );


        output.b(serialDescriptor);
    }

    @Override
    public th7[] c() {
        return wgg.a;
    }

    @Override
    public th7[] d() {
        Lazy[] lazyChildren = PresetSaleAnchorTagsResponse.childSerializers;
        // Serializers are listed by field index: two strings, then the list serializer.
        return new th7[]{
                qoc.a,
                qoc.a,
                (th7) lazyChildren[2].getValue()
        };
    }

    @Override
    public q2c getDescriptor() {
        return descriptor;
    }
}
