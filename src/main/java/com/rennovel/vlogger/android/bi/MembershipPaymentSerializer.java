/*
 * Converts MembershipPayment objects to and from a 31-element layout whose names are registered in
 * the static descriptor. a() reads elements in whatever order the input gives their indices and
 * sets one bit in a mask for each index it sees. It then passes the mask and all values to the
 * MembershipPayment constructor. b() first hands the object to BaseUserInfo.write$Self and then
 * writes elements 14 to 30 itself, leaving most of them out when they are null or at a default.
 * d() lists one serializer per element. The descriptor positions, the switch cases, the indices
 * b() passes and d()'s array positions must all stay aligned.
 */
package com.rennovel.vlogger.android.bi;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;

import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;

import unnamed.ErrorReporter;
import unnamed.UserTypeSerializer;
import unnamed.a8a;
import unnamed.bf5;
import unnamed.cc6;
import unnamed.fa7;
import unnamed.gv3;
import unnamed.hv3;
import unnamed.kp2;
import unnamed.mf4;
import unnamed.q2c;
import unnamed.qoc;
import unnamed.th7;
import unnamed.wgg;
import unnamed.wj2;

public final class MembershipPaymentSerializer implements cc6 {
    /**
     * This field is declared above the static block, and Java runs static initializers in textual
     * order. INSTANCE is therefore already set when the block passes it to the a8a constructor.
     * Moving this field below the block would pass null instead.
     */
    public static final MembershipPaymentSerializer INSTANCE = new MembershipPaymentSerializer();
    /**
     * Built once in the static block and returned by getDescriptor. a() and b() pass this same
     * object to every input and output call, so each integer index refers to the name registered
     * at that position below.
     */
    private static final q2c descriptor;

    static {
        // The count 31 matches the names registered below, uid at index 0 through timeCost at
        // index 30. Adding a name means raising this count and adding a switch case in a(), a
        // write in b(), a d() entry and a constructor argument.
        a8a elements = new a8a("com.rennovel.vlogger.android.bi.MembershipPayment", INSTANCE, 31);
        // Registration order sets the index: the position of a name here is the integer used for
        // it in a(), b() and d(). The boolean is true for all but seven names.
        elements.j("uid", true);
        elements.j("user_type", true);
        elements.j("device_id", true);
        elements.j("group_name", true);
        elements.j("version", true);
        elements.j("timestamp", true);
        elements.j("platform", true);
        elements.j("country_name", true);
        elements.j("user_tags", true);
        elements.j("doc_version", true);
        elements.j("type", true);
        elements.j("current_page", true);
        elements.j("channel", true);
        elements.j("id", true);
        elements.j("discount_amount", true);
        elements.j("is_renew", true);
        // This name and six others are registered with false: original_amount,
        // remaining_recording_time, payment_method, product_type, order_id and api_version.
        // Exactly these seven are the elements that b() writes with no null or default check.
        elements.j("payment_amount", false);
        elements.j("original_amount", false);
        elements.j("voucher_amount", true);
        elements.j("payment_type", true);
        elements.j("remaining_recording_time", false);
        elements.j("source", true);
        elements.j("payment_method", false);
        elements.j("product_type", false);
        elements.j("base_plan_id", true);
        elements.j("order_id", false);
        elements.j("oaid", true);
        elements.j("product_id", true);
        elements.j("api_version", false);
        elements.j("reason", true);
        elements.j("timeCost", true);
        descriptor = elements;
    }

    /**
     * Builds a MembershipPayment from decoder input. Each variable starts as null, or as 0 for the
     * four int fields. A variable keeps that starting value if its element never arrives. seenMask
     * is passed as the constructor's first argument and records which elements did arrive.
     */
    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 input = decoder.c(serialDescriptor);
        // Slots 8 (user_tags) and 21 (source) come from MembershipPayment.serializers. getValue is
        // called only inside the cases that read those two elements.
        Lazy[] lazySerializers = MembershipPayment.serializers;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        Set userTags = null;
        Integer docVersion = null;
        String eventType = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        Integer discountAmount = null;
        Boolean isRenew = null;
        // payment_amount, original_amount, remaining_recording_time and api_version are plain ints
        // with no null state. An absent element therefore shows up as 0 here, and only seenMask
        // tells it apart from a real 0.
        int paymentAmount = 0;
        int originalAmount = 0;
        Integer voucherAmount = null;
        String paymentType = null;
        int remainingRecordingTime = 0;
        MembershipCenterPageVisit.Source source = null;
        String paymentMethod = null;
        String productType = null;
        String basePlanId = null;
        String orderId = null;
        String oaid = null;
        String productId = null;
        int apiVersion = 0;
        String reason = null;
        Integer timeCost = null;
        // Bit n is set once element n has been read.
        int seenMask = 0;
        // Elements may arrive in any order. A repeated index reassigns its variable and sets a bit
        // that is already set, so the mask does not change.
        boolean decoding = true;
        while (decoding) {
            // Each case sets bit 1 << index. For example, case 16 sets 65536. If only uid and
            // payment_amount arrive, seenMask ends as 1 | 65536 = 65537.
            int index = input.w(serialDescriptor);
            switch (index) {
                // -1 is the only value that ends the loop normally and leads on to input.b.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The elements read with o are exactly the ones d() wraps with kp2.c. The
                    // elements read with j or m are the bare String and int entries in d().
                    uid = (String) input.o(serialDescriptor, 0, qoc.a, uid);
                    seenMask |= 1;
                    break;
                case 1:
                    userType = (UserType) input.o(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    break;
                case 2:
                    deviceId = (String) input.o(serialDescriptor, 2, qoc.a, deviceId);
                    seenMask |= 4;
                    break;
                case 3:
                    groupName = (String) input.o(serialDescriptor, 3, qoc.a, groupName);
                    seenMask |= 8;
                    break;
                case 4:
                    version = input.j(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    timestamp = input.j(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    platform = input.j(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    countryName = (String) input.o(serialDescriptor, 7, qoc.a, countryName);
                    seenMask |= 128;
                    break;
                case 8:
                    userTags = (Set) input.o(serialDescriptor, 8, (th7) lazySerializers[8].getValue(), userTags);
                    seenMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) input.o(serialDescriptor, 9, fa7.a, docVersion);
                    seenMask |= 512;
                    break;
                case 10:
                    eventType = input.j(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) input.o(serialDescriptor, 11, qoc.a, currentPage);
                    seenMask |= 2048;
                    break;
                case 12:
                    channel = (String) input.o(serialDescriptor, 12, qoc.a, channel);
                    seenMask |= 4096;
                    break;
                case 13:
                    id = input.j(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    discountAmount = (Integer) input.o(serialDescriptor, 14, fa7.a, discountAmount);
                    seenMask |= 16384;
                    break;
                case 15:
                    isRenew = (Boolean) input.o(serialDescriptor, 15, wj2.a, isRenew);
                    seenMask |= 32768;
                    break;
                case 16:
                    paymentAmount = input.m(serialDescriptor, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    originalAmount = input.m(serialDescriptor, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    voucherAmount = (Integer) input.o(serialDescriptor, 18, fa7.a, voucherAmount);
                    seenMask |= 262144;
                    break;
                case 19:
                    paymentType = (String) input.o(serialDescriptor, 19, qoc.a, paymentType);
                    seenMask |= 524288;
                    break;
                case 20:
                    remainingRecordingTime = input.m(serialDescriptor, 20);
                    seenMask |= 1048576;
                    break;
                case 21:
                    // source is the only element read with y instead of o. Its serializer is taken
                    // from lazySerializers[21], and d() also leaves this slot unwrapped.
                    source = (MembershipCenterPageVisit.Source) input.y(serialDescriptor, 21, (th7) lazySerializers[21].getValue(), source);
                    seenMask |= 2097152;
                    break;
                case 22:
                    paymentMethod = input.j(serialDescriptor, 22);
                    seenMask |= 4194304;
                    break;
                case 23:
                    productType = input.j(serialDescriptor, 23);
                    seenMask |= 8388608;
                    break;
                case 24:
                    basePlanId = (String) input.o(serialDescriptor, 24, qoc.a, basePlanId);
                    seenMask |= 16777216;
                    break;
                case 25:
                    orderId = input.j(serialDescriptor, 25);
                    seenMask |= 33554432;
                    break;
                case 26:
                    oaid = (String) input.o(serialDescriptor, 26, qoc.a, oaid);
                    seenMask |= 67108864;
                    break;
                case 27:
                    productId = (String) input.o(serialDescriptor, 27, qoc.a, productId);
                    seenMask |= 134217728;
                    break;
                case 28:
                    apiVersion = input.m(serialDescriptor, 28);
                    seenMask |= 268435456;
                    break;
                case 29:
                    reason = (String) input.o(serialDescriptor, 29, qoc.a, reason);
                    seenMask |= 536870912;
                    break;
                case 30:
                    timeCost = (Integer) input.o(serialDescriptor, 30, fa7.a, timeCost);
                    // Index 30 is the highest and uses 1073741824, which is 1 << 30. Bits 0 to 30
                    // cover all 31 elements and keep the mask non-negative. An element at index 32
                    // would not fit in this int.
                    seenMask |= 1073741824;
                    break;
                default:
                    // Any index other than -1 and 0 to 30 ends up here. If ErrorReporter.e
                    // returns, a() returns null rather than a partly filled MembershipPayment, and
                    // input.b is never reached.
                    ErrorReporter.e(index);
                    return null;
            }
            Unit unit = Unit.INSTANCE;
        }
        // Reached only after the loop sees -1, with the same descriptor that decoder.c received.
        input.b(serialDescriptor);
        // The arguments after seenMask follow element indices 0 to 30 in order. Reordering or
        // inserting elements means changing this argument list to match.
        return new MembershipPayment(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, id, discountAmount, isRenew, paymentAmount, originalAmount, voucherAmount, paymentType, remainingRecordingTime, source, paymentMethod, productType, basePlanId, orderId, oaid, productId, apiVersion, reason, timeCost);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        MembershipPayment membershipPayment = (MembershipPayment) value;
        Integer discountAmount = membershipPayment.discountAmount;
        Boolean isRenew = membershipPayment.isRenew;
        int paymentAmount = membershipPayment.paymentAmount;
        int originalAmount = membershipPayment.originalAmount;
        Integer voucherAmount = membershipPayment.voucherAmount;
        String paymentType = membershipPayment.paymentType;
        int remainingRecordingTime = membershipPayment.remainingRecordingTime;
        MembershipCenterPageVisit.Source source = membershipPayment.source;
        String paymentMethod = membershipPayment.paymentMethod;
        String productType = membershipPayment.productType;
        String basePlanId = membershipPayment.basePlanId;
        String orderId = membershipPayment.orderId;
        String oaid = membershipPayment.oaid;
        String productId = membershipPayment.productId;
        int apiVersion = membershipPayment.apiVersion;
        String reason = membershipPayment.reason;
        Integer timeCost = membershipPayment.timeCost;
        q2c serialDescriptor = descriptor;
        hv3 output = encoder.c(serialDescriptor);
        BaseUserInfo.write$Self(membershipPayment, output, serialDescriptor);
        Lazy[] lazySerializers = MembershipPayment.serializers;
        // A nullable element is written when output.e(descriptor) returns true or the value is
        // non-null. For example, if e returns false and discountAmount is null, element 14 is left
        // out entirely. The same pattern repeats for 15, 18, 19, 24, 26, 27, 29 and 30.
        if (output.e(serialDescriptor) || discountAmount != null) {
            output.t(serialDescriptor, 14, fa7.a, discountAmount);
        }
        if (output.e(serialDescriptor) || isRenew != null) {
            output.t(serialDescriptor, 15, wj2.a, isRenew);
        }
        // Elements 16, 17, 20, 22, 23, 25 and 28 are written every time with no check. Note that F
        // takes the index first and the descriptor last, unlike the t, k and s calls.
        output.F(16, paymentAmount, serialDescriptor);
        output.F(17, originalAmount, serialDescriptor);
        if (output.e(serialDescriptor) || voucherAmount != null) {
            output.t(serialDescriptor, 18, fa7.a, voucherAmount);
        }
        if (output.e(serialDescriptor) || paymentType != null) {
            output.t(serialDescriptor, 19, qoc.a, paymentType);
        }
        output.F(20, remainingRecordingTime, serialDescriptor);
        // source is compared with UserCenter instead of null. If output.e returns false, a
        // UserCenter value is left out. Any other value, null included, is written through
        // lazySerializers[21].
        if (output.e(serialDescriptor) || source != MembershipCenterPageVisit.Source.UserCenter) {
            output.k(serialDescriptor, 21, (th7) lazySerializers[21].getValue(), source);
        }
        output.s(serialDescriptor, 22, paymentMethod);
        output.s(serialDescriptor, 23, productType);
        if (output.e(serialDescriptor) || basePlanId != null) {
            output.t(serialDescriptor, 24, qoc.a, basePlanId);
        }
        output.s(serialDescriptor, 25, orderId);
        if (output.e(serialDescriptor) || oaid != null) {
            output.t(serialDescriptor, 26, qoc.a, oaid);
        }
        if (output.e(serialDescriptor) || productId != null) {
            output.t(serialDescriptor, 27, qoc.a, productId);
        }
        output.F(28, apiVersion, serialDescriptor);
        if (output.e(serialDescriptor) || reason != null) {
            output.t(serialDescriptor, 29, qoc.a, reason);
        }
        if (output.e(serialDescriptor) || timeCost != null) {
            output.t(serialDescriptor, 30, fa7.a, timeCost);
        }
        // Uses the same descriptor as encoder.c at the start of the method. All element writes,
        // including the ones made inside write$Self, happen between these two calls.
        output.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] d() {
        Lazy[] lazySerializers = MembershipPayment.serializers;
        th7 uidSerializer = kp2.c(qoc.a);
        th7 userTypeSerializer = kp2.c(UserTypeSerializer.INSTANCE);
        th7 deviceIdSerializer = kp2.c(qoc.a);
        th7 groupNameSerializer = kp2.c(qoc.a);
        qoc stringSerializer = qoc.a;
        fa7 intSerializer = fa7.a;
        // Array positions must match descriptor indices. For example, position 16 is the bare
        // intSerializer for payment_amount, position 21 is the unwrapped source serializer, and
        // position 30 is kp2.c(intSerializer) for timeCost.
        return new th7[]{uidSerializer, userTypeSerializer, deviceIdSerializer, groupNameSerializer, stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) lazySerializers[8].getValue()), kp2.c(intSerializer), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, kp2.c(intSerializer), kp2.c(wj2.a), intSerializer, intSerializer, kp2.c(intSerializer), kp2.c(stringSerializer), intSerializer, (th7) lazySerializers[21].getValue(), stringSerializer, stringSerializer, kp2.c(stringSerializer), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), intSerializer, kp2.c(stringSerializer), kp2.c(intSerializer)};
    }
}
