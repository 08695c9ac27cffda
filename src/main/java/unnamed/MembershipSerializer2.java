/*
 * Converts Membership3 objects to and from a structured format of nine named elements, using a
 * shared singleton and one static descriptor whose element order fixes the index of each field.
 * deserialize asks the decoder for element indices until it gets -1, stores each value in a local
 * and records its presence in a bit mask, then builds the object from the mask and the locals.
 * serialize writes the elements in index order and leaves out is_auto_renewal when it is false and
 * defaults are not being encoded.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.foundation.network.response.VipType;

import java.util.Date;

public final class MembershipSerializer2 implements ParentTreeNode {
    /**
     * Created in the static block, which assigns it before the descriptor that refers to it is
     * built.
     */
    public static final MembershipSerializer2 INSTANCE;

    private static final TypeDescriptor descriptor;

    public MembershipSerializer2() {
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order follows the element indices: benefit_id, name, nullable payment_type,
        // user_type, expired_at, permanent, is_auto_renewal, vip_type and is_expired.
        return new Serializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), UserTypeSerializer.INSTANCE, DateSerializer.INSTANCE, BooleanSerializer2.INSTANCE, BooleanSerializer2.INSTANCE, VipTypeSerializer.INSTANCE, BooleanSerializer2.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = MembershipSerializer2.descriptor;
        FieldReader reader = decoder.beginStructure(descriptor);
        boolean running = true;
        // One bit per element that was present in the input
        int presentMask = 0;
        // Boolean elements that never appear in the input stay false, and object elements stay
        // null.
        boolean permanent = false;
        boolean isAutoRenewal = false;
        boolean isExpired = false;
        String benefitId = null;
        String name = null;
        String paymentType = null;
        UserType userType = null;
        Date expireDate = null;
        VipType vipType = null;
        while (running) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    benefitId = reader.readString(descriptor, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    name = reader.readString(descriptor, 1);
                    presentMask |= 2;
                    break;
                case 2:
                    // Unlike elements 0 and 1, element 2 is read through readMessage with the
                    // string serializer and the value held so far.
                    paymentType = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, paymentType);
                    presentMask |= 4;
                    break;
                case 3:
                    userType = (UserType) reader.readGroup(descriptor, 3, UserTypeSerializer.INSTANCE, userType);
                    presentMask |= 0x8;
                    break;
                case 4:
                    expireDate = (Date) reader.readGroup(descriptor, 4, DateSerializer.INSTANCE, expireDate);
                    presentMask |= 0x10;
                    break;
                case 5:
                    permanent = reader.readBoolean(descriptor, 5);
                    presentMask |= 0x20;
                    break;
                case 6:
                    isAutoRenewal = reader.readBoolean(descriptor, 6);
                    presentMask |= 0x40;
                    break;
                case 7:
                    vipType = (VipType) reader.readGroup(descriptor, 7, VipTypeSerializer.INSTANCE, vipType);
                    presentMask |= 0x80;
                    break;
                case 8:
                    isExpired = reader.readBoolean(descriptor, 8);
                    presentMask |= 0x100;
                    break;
                default:
                    // An index outside -1 to 8 stops decoding at once: the reader is not cleared
                    // and no object is returned.
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(descriptor);
        // Example: input holding only benefit_id, name and is_expired gives presentMask 1 | 2 |
        // 0x100 = 0x103, which is passed to the constructor along with the values.
        return new Membership3(presentMask, benefitId, name, paymentType, userType, expireDate, permanent, isAutoRenewal, vipType, isExpired);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        Membership3 membership = (Membership3) value;
        // Throws NullPointerException if value is null, before anything is written.
        membership.getClass();
        TypeDescriptor descriptor = MembershipSerializer2.descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        String benefitId = membership.benefitId;
        boolean isAutoRenewal = membership.isAutoRenewal;
        output.encodeString(descriptor, 0, benefitId);
        output.encodeString(descriptor, 1, membership.name);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, membership.paymentType);
        output.encodeSerializableElement(descriptor, 3, UserTypeSerializer.INSTANCE, membership.userType);
        output.encodeSerializableElement(descriptor, 4, DateSerializer.INSTANCE, membership.expireDate);
        output.encodeBoolean(descriptor, 5, membership.permanent);
        // is_auto_renewal is optional and only written when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor) || isAutoRenewal) {
            // For example, with defaults off, a membership whose isAutoRenewal is false writes
            // elements 0 to 5, then 7 and 8, skipping index 6.
            output.encodeBoolean(descriptor, 6, isAutoRenewal);
        }

        // Element 7 is written from the originVipType field.
        output.encodeSerializableElement(descriptor, 7, VipTypeSerializer.INSTANCE, membership.originVipType);
        output.encodeBoolean(descriptor, 8, membership.isExpired);
        output.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        MembershipSerializer2 instance = new MembershipSerializer2();
        INSTANCE = instance;
        // Nine elements are declared, and the order of the addElement calls below gives each name
        // the index that deserialize, serialize and getChildren rely on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.Membership", instance, 9);
        serialDescriptor.addElement("benefit_id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("payment_type", false);
        serialDescriptor.addElement("user_type", false);
        serialDescriptor.addElement("expired_at", false);
        serialDescriptor.addElement("permanent", false);
        // The true flag marks is_auto_renewal as optional, the only element so marked.
        serialDescriptor.addElement("is_auto_renewal", true);
        serialDescriptor.addElement("vip_type", false);
        serialDescriptor.addElement("is_expired", false);
        descriptor = serialDescriptor;
    }
}
