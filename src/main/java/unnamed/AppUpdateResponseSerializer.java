/*
 * Converts AppUpdateResponse to and from a kotlinx.serialization structure of eight required
 * elements, whose serial names and order are fixed in the static block. deserialize reads elements
 * in whatever order the decoder reports them, sets one bit per element seen, and hands the bits
 * and values to the AppUpdateResponse constructor. serialize writes all eight fields in index
 * order. Both methods, childSerializers and the descriptor share the same index numbering, so
 * adding or moving an element means changing all of them together.
 */
package unnamed;

import com.rennovel.foundation.network.response.AppUpdateResponse;

import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AppUpdateResponseSerializer implements GeneratedSerializer {
    public static final AppUpdateResponseSerializer INSTANCE;
    /**
     * Built once in the static block; element i here is the element index i used by every decode
     * and encode call below.
     */
    private static final SerialDescriptor descriptor;

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // Element 2 (change_log) takes its serializer from the Lazy array on AppUpdateResponse,
        // resolved with getValue. The other seven are the built-in string and int serializers,
        // listed in element index order.
        Lazy[] childSerializers = AppUpdateResponse.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer)childSerializers[2].getValue(), StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        String pageLinkUrl = null;
        int size = 0;
        String md5 = null;
        int compatibleVersion = 0;
        String downloadUrl = null;
        List changeLogs = null;
        int versionCode = 0;
        // Bit i is set when element i is decoded; for example, input with only version_name and
        // size gives 1 | 16 = 17. The mask goes to the constructor as the record of which elements
        // were present.
        int bitMask0 = 0;
        String versionName = null;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = AppUpdateResponse.childSerializers;
        boolean running = true;

        while(running) {
            // Returns the index of the next element in the input, or -1 once the structure has no
            // more elements, which ends the loop.
            int tag = input.decodeElementIndex(descriptor);
            switch(tag) {
                case 0:
                    versionName = input.decodeStringElement(descriptor, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    versionCode = input.decodeIntElement(descriptor, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    // The earlier changeLogs value is passed as the old value, so if change_log
                    // appears twice the decoder receives the first result. For the other elements
                    // a repeat simply overwrites the local.
                    changeLogs = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), changeLogs);
                    bitMask0 |= 4;
                    break;
                case 3:
                    downloadUrl = input.decodeStringElement(descriptor, 3);
                    bitMask0 |= 8;
                    break;
                case 4:
                    size = input.decodeIntElement(descriptor, 4);
                    bitMask0 |= 16;
                    break;
                case 5:
                    md5 = input.decodeStringElement(descriptor, 5);
                    bitMask0 |= 32;
                    break;
                case 6:
                    compatibleVersion = input.decodeIntElement(descriptor, 6);
                    bitMask0 |= 64;
                    break;
                case 7:
                    pageLinkUrl = input.decodeStringElement(descriptor, 7);
                    bitMask0 |= 128;
                    break;
                case -1:
                    running = false;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(tag);
            }
        }

        // Called only after the loop sees -1, letting the decoder finish the structure before the
        // object is built.
        input.endStructure(descriptor);
        return new AppUpdateResponse(bitMask0, versionName, versionCode, changeLogs, downloadUrl, size, md5, compatibleVersion, pageLinkUrl);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        // A value that is not an AppUpdateResponse fails here with ClassCastException before
        // anything is written.
        AppUpdateResponse self = (AppUpdateResponse) value;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] childSerializers = AppUpdateResponse.childSerializers;
        // All eight elements are written unconditionally; none is marked optional in the
        // descriptor, so no default check is made.
        output.encodeStringElement(desc, 0, self.versionName);
        output.encodeIntElement(desc, 1, self.versionCode);
        output.encodeSerializableElement(desc, 2, (KSerializer)childSerializers[2].getValue(), self.changeLogs);
        output.encodeStringElement(desc, 3, self.downloadUrl);
        output.encodeIntElement(desc, 4, self.size);
        output.encodeStringElement(desc, 5, self.md5);
        output.encodeIntElement(desc, 6, self.compatibleVersion);
        output.encodeStringElement(desc, 7, self.pageLinkUrl);
        output.endStructure(desc);
    }

    static {
        AppUpdateResponseSerializer serializer = new AppUpdateResponseSerializer();
        INSTANCE = serializer;
        // The element count 8 must equal the number of addElement calls; each false marks an
        // element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AppUpdateResponse", serializer, 8);
        serialDescriptor.addElement("version_name", false);
        serialDescriptor.addElement("version_code", false);
        serialDescriptor.addElement("change_log", false);
        serialDescriptor.addElement("download_url", false);
        serialDescriptor.addElement("size", false);
        serialDescriptor.addElement("md5", false);
        serialDescriptor.addElement("backward_compatible_version_code", false);
        serialDescriptor.addElement("page_link_url", false);
        descriptor = serialDescriptor;
    }
}
