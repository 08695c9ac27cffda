/*
 * Serializes PlainEvent as a structure of 14 elements, each registered as optional. Decoding loops
 * over element indices until -1, stores each value in a local, sets bit i of the seen mask for
 * element i, and passes the mask and all values to the PlainEvent constructor in element order.
 * Encoding delegates all element writes to BaseUserInfo.write$Self. The per-element serializer
 * list from d() follows the same index order, with the element 8 serializer taken lazily from
 * PlainEvent.childSerializers.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.bi.PlainEvent;
import com.rennovel.foundation.network.response.UserType;

import java.util.Set;

import kotlin.Lazy;

public final class PlainEventSerializer implements cc6 {
    public static final PlainEventSerializer INSTANCE = new PlainEventSerializer();
    private static final q2c descriptor;

    static {
        // The count 14 must equal the j calls below and the length of the array built in d().
        a8a pluginGeneratedSerialDescriptor0 = new a8a("com.rennovel.foundation.bi.PlainEvent", PlainEventSerializer.INSTANCE, 14);
        // The true flag makes every element optional, so any subset may be present in input.
        pluginGeneratedSerialDescriptor0.j("uid", true);
        pluginGeneratedSerialDescriptor0.j("user_type", true);
        pluginGeneratedSerialDescriptor0.j("device_id", true);
        pluginGeneratedSerialDescriptor0.j("group_name", true);
        pluginGeneratedSerialDescriptor0.j("version", true);
        pluginGeneratedSerialDescriptor0.j("timestamp", true);
        pluginGeneratedSerialDescriptor0.j("platform", true);
        pluginGeneratedSerialDescriptor0.j("country_name", true);
        pluginGeneratedSerialDescriptor0.j("user_tags", true);
        pluginGeneratedSerialDescriptor0.j("doc_version", true);
        pluginGeneratedSerialDescriptor0.j("type", true);
        pluginGeneratedSerialDescriptor0.j("current_page", true);
        pluginGeneratedSerialDescriptor0.j("channel", true);
        pluginGeneratedSerialDescriptor0.j("id", true);
        descriptor = pluginGeneratedSerialDescriptor0;
    }

    @Override
    public final Object a(mf4 decoder0) {
        q2c descriptor = PlainEventSerializer.descriptor;
        gv3 input = decoder0.c(descriptor);
        // The lazy array is indexed by element; only entry 8 is used here, for the user_tags set.
        Lazy[] childSerializers = PlainEvent.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean reading = true;
        String countryName = null;
        int seen = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        while (reading) {
            // A return of -1 ends the loop, and indices may arrive in any order.
            int index = input.w(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Passing the current uid as the previous value lets a repeated key overwrite
                    // it.
                    uid = (String) input.o(descriptor, 0, qoc.a, uid);
                    seen |= 1;
                    break;
                case 1:
                    userType = (UserType) input.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seen |= 2;
                    break;
                case 2:
                    deviceId = (String) input.o(descriptor, 2, qoc.a, deviceId);
                    seen |= 4;
                    break;
                case 3:
                    groupName = (String) input.o(descriptor, 3, qoc.a, groupName);
                    seen |= 8;
                    break;
                case 4:
                    // Elements 4, 5, 6, 10 and 13 use j, and d() lists exactly these indices
                    // without kp2.c wrapping.
                    version = input.j(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    timestamp = input.j(descriptor, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    platform = input.j(descriptor, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    countryName = (String) input.o(descriptor, 7, qoc.a, countryName);
                    seen |= 0x80;
                    break;
                case 8:
                    // The set serializer is resolved from the lazy array on each occurrence of
                    // element 8.
                    userTags = (Set) input.o(descriptor, 8, (th7) childSerializers[8].getValue(), userTags);
                    seen |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) input.o(descriptor, 9, fa7.a, docVersion);
                    seen |= 0x200;
                    break;
                case 10:
                    type = input.j(descriptor, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    currentPage = (String) input.o(descriptor, 11, qoc.a, currentPage);
                    seen |= 0x800;
                    break;
                case 12:
                    channel = (String) input.o(descriptor, 12, qoc.a, channel);
                    seen |= 0x1000;
                    break;
                case 13:
                    id = input.j(descriptor, 13);
                    // Bit 13 is 0x2000, so an input with every element gives seen == 0x3FFF.
                    seen |= 0x2000;
                    break;
                default:
                    // Any index outside 0 to 13 goes to UnknownFieldHandler.throwUnknownField.
                    UnknownFieldHandler.throwUnknownField(index);
                    return null;
            }
        }
        input.b(descriptor);
        // The argument order after seen follows element indices 0 through 13.
        return new PlainEvent(seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id);
    }

    @Override
    public final void b(bf5 encoder0, Object object0) {
        PlainEvent object2 = (PlainEvent) object0;
        q2c descriptor = PlainEventSerializer.descriptor;
        hv3 output = encoder0.c(descriptor);
        // The PlainEvent itself goes to BaseUserInfo.write$Self, which performs every element
        // write between beginning and ending the structure.
        BaseUserInfo.write$Self(object2, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // The returned array has one entry per element index, so its order must track the
        // descriptor registration above.
        Lazy[] childSerializers = PlainEvent.childSerializers;
        qoc stringSerializer = qoc.a;
        return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) childSerializers[8].getValue()),
                kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
