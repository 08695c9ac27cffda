/*
 * A kotlinx serializer for TutorialDialogArg with two required elements: url as a string and
 * isFteStyle as a boolean. A single shared instance and its descriptor are built once in the
 * static block. deserialize reads elements in whatever order the decoder reports them and records
 * each one it sees in a bitmask, then passes that mask and the values to the TutorialDialogArg
 * constructor. serialize always writes both fields in descriptor order.
 */
package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class FlagSerializer implements GeneratedSerializer {
    public static final FlagSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FlagSerializer result = new FlagSerializer();
        INSTANCE = result;
        // Both elements are added with false for optional, so both are required. The count 2 must
        // match the number of addElement calls.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.photoblend.editor.TutorialDialogArg", result, 2);
        desc.addElement("url", false);
        desc.addElement("isFteStyle", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlagSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlagSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean z2 = true;
        // Bitmask of decoded elements: 1 for url and 2 for isFteStyle. For example, input holding
        // only url leaves the mask at 1, and input holding both gives 3.
        int i2 = 0;
        // Start values for absent elements: if url never arrives it stays null, and isFteStyle
        // stays false.
        boolean isFteStyle = false;
        String url = null;
        while (z2) {
            int w = c.decodeElementIndex(descriptor);
            if (w == -1) {
                z2 = false;
            } else if (w == 0) {
                url = c.decodeStringElement(descriptor, 0);
                i2 |= 1;
            } else if (w == 1) {
                isFteStyle = c.decodeBooleanElement(descriptor, 1);
                i2 |= 2;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(w);
            }
        }
        c.endStructure(descriptor);
        // The mask is passed along with the raw values, so the constructor can tell which elements
        // were actually present.
        return new TutorialDialogArg(i2, url, isFteStyle);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TutorialDialogArg arg = (TutorialDialogArg) obj;
        // Throws NullPointerException on a null argument before any structure is begun.
        arg.getClass();
        SerialDescriptor descriptor = FlagSerializer.descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor);
        // Neither element is optional, so both are written unconditionally.
        c.encodeStringElement(descriptor, 0, arg.url);
        c.encodeBooleanElement(descriptor, 1, arg.isFteStyle);
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order: string for url, then boolean for isFteStyle. This
        // must match the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
}
