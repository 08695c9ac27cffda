/*
 * Converts VipRewardDialogEvent objects to and from a 16-element layout. Indices 0 to 13 carry the
 * same names and serializers as MembershipPayment's first fourteen, and they are followed by
 * destination_url and source. a() collects the values together with a bit mask of the indices it
 * saw and passes both to the VipRewardDialogEvent constructor. b() hands the object to
 * BaseUserInfo.write$Self and then always writes elements 14 and 15. d() gives one serializer per
 * element in the same index order, taking slots 8 and 15 from
 * VipRewardDialogEvent.childSerializers.
 */
package com.rennovel.vlogger.android.bi;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;

import java.util.Set;

import kotlin.Lazy;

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

public final class VipRewardDialogEventSerializer implements cc6 {
    /**
     * Declared above the static block so that, under Java's textual static initialization order,
     * INSTANCE is already non-null when the block passes it to a8a.
     */
    public static final VipRewardDialogEventSerializer INSTANCE = new VipRewardDialogEventSerializer();
    private static final q2c descriptor;

    static {
        // The count 16 matches the names registered below. A new name needs this count raised,
        // plus a matching switch case, b() write, d() entry and constructor argument.
        a8a elements = new a8a("com.rennovel.vlogger.android.bi.VipRewardDialogEvent", INSTANCE, 16);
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
        // destination_url and source are the only names registered with false, and they are the
        // two elements b() writes with no null check.
        elements.j("destination_url", false);
        elements.j("source", false);
        descriptor = elements;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 input = decoder.c(serialDescriptor);
        // This class reads childSerializers, not serializers as MembershipPaymentSerializer does.
        // Slots 8 and 15 are resolved through getValue only inside their cases.
        Lazy[] lazySerializers = VipRewardDialogEvent.childSerializers;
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
        String destinationUrl = null;
        VipRewardDialogEvent.Source source = null;
        // Bit n is set once element n has been read.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // Each case sets bit 1 << index. If all 16 elements arrive, seenMask is 65535. If only
            // destination_url and source arrive, it is 16384 | 32768 = 49152.
            int index = input.w(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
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
                    // destinationUrl is read with j, like the other bare String elements, and
                    // matches the unwrapped stringSerializer at d() position 14.
                    destinationUrl = input.j(serialDescriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    // source is read with y using the serializer at childSerializers[15], which
                    // matches the unwrapped entry at d() position 15.
                    source = (VipRewardDialogEvent.Source) input.y(serialDescriptor, 15, (th7) lazySerializers[15].getValue(), source);
                    seenMask |= 32768;
                    break;
                default:
                    // If ErrorReporter.e returns for an index other than -1 or 0 to 15, a()
                    // returns null and input.b is skipped.
                    ErrorReporter.e(index);
                    return null;
            }
        }
        input.b(serialDescriptor);
        // The arguments after seenMask follow indices 0 to 15 in order.
        return new VipRewardDialogEvent(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, id, destinationUrl, source);
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        VipRewardDialogEvent vipRewardDialogEvent = (VipRewardDialogEvent) value;
        q2c serialDescriptor = descriptor;
        hv3 output = encoder.c(serialDescriptor);
        BaseUserInfo.write$Self(vipRewardDialogEvent, output, serialDescriptor);
        Lazy[] lazySerializers = VipRewardDialogEvent.childSerializers;
        // Unlike MembershipPayment's optional elements, elements 14 and 15 have no output.e or
        // null check and are written on every call.
        output.s(serialDescriptor, 14, vipRewardDialogEvent.destinationUrl);
        // Uses the same childSerializers[15] entry that a() and d() use for source.
        output.k(serialDescriptor, 15, (th7) lazySerializers[15].getValue(), vipRewardDialogEvent.source);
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
        Lazy[] lazySerializers = VipRewardDialogEvent.childSerializers;
        th7 uidSerializer = kp2.c(qoc.a);
        th7 userTypeSerializer = kp2.c(UserTypeSerializer.INSTANCE);
        th7 deviceIdSerializer = kp2.c(qoc.a);
        th7 groupNameSerializer = kp2.c(qoc.a);
        qoc stringSerializer = qoc.a;
        return new th7[]{uidSerializer, userTypeSerializer, deviceIdSerializer, groupNameSerializer, stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer), kp2.c((th7) lazySerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer), kp2.c(stringSerializer), stringSerializer, stringSerializer, (th7) lazySerializers[15].getValue()};
    }
}
