/*
 * Serializer for the talking-photo watermark-removal click event. A static descriptor names 15
 * elements, d returns a serializer for each element in the same order, b writes an event and a
 * reads one back. Encoding hands the event to BaseUserInfo.write$Self and then writes
 * generate_mode, index 14, itself. Decoding loops over the element indexes the decoder reports,
 * keeps the last value for each element, and records each index seen as one bit of a mask that
 * goes to the event constructor along with the values.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoWatermarkRemoveClick;

import java.util.Set;

import kotlin.Lazy;

public final class TalkingPhotoWatermarkRemoveClickSerializer implements cc6 {

    public static final TalkingPhotoWatermarkRemoveClickSerializer INSTANCE;
    private static final q2c descriptor;

    @Override
    public final th7[] d() {
        // Element order must match the descriptor. Entries wrapped by kp2.c are the ones a reads
        // through o() with a serializer, and bare qoc.a entries are the ones a reads with j().
        // Index 8 (user_tags) uses the event's lazily built serializer.
        final Lazy[] serializers = TalkingPhotoWatermarkRemoveClick.serializers;
        return new th7[]{
            kp2.c(qoc.a),
            kp2.c(UserTypeSerializer.INSTANCE),
            kp2.c(qoc.a),
            kp2.c(qoc.a),
            qoc.a,
            qoc.a,
            qoc.a,
            kp2.c(qoc.a),
            kp2.c((th7) serializers[8].getValue()),
            kp2.c(fa7.a),
            qoc.a,
            kp2.c(qoc.a),
            kp2.c(qoc.a),
            qoc.a,
            qoc.a
        };
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor receives this
        // serializer.
        TalkingPhotoWatermarkRemoveClickSerializer $this$apply = INSTANCE = new TalkingPhotoWatermarkRemoveClickSerializer();
        // 15 is the element count, and the order of the j calls below fixes indices 0-14 as used
        // by b and a.
        final a8a pluginGeneratedSerialDescriptor = new a8a(
            "com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoWatermarkRemoveClick", $this$apply, 15
        );
        // The flag is true for every element except generate_mode.
        pluginGeneratedSerialDescriptor.j("uid", true);
        pluginGeneratedSerialDescriptor.j("user_type", true);
        pluginGeneratedSerialDescriptor.j("device_id", true);
        pluginGeneratedSerialDescriptor.j("group_name", true);
        pluginGeneratedSerialDescriptor.j("version", true);
        pluginGeneratedSerialDescriptor.j("timestamp", true);
        pluginGeneratedSerialDescriptor.j("platform", true);
        pluginGeneratedSerialDescriptor.j("country_name", true);
        pluginGeneratedSerialDescriptor.j("user_tags", true);
        pluginGeneratedSerialDescriptor.j("doc_version", true);
        pluginGeneratedSerialDescriptor.j("type", true);
        pluginGeneratedSerialDescriptor.j("current_page", true);
        pluginGeneratedSerialDescriptor.j("channel", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        // generate_mode is the only element registered with false, and the only one b writes
        // directly.
        pluginGeneratedSerialDescriptor.j("generate_mode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object o) {
        final TalkingPhotoWatermarkRemoveClick talkingPhotoWatermarkRemoveClick = (TalkingPhotoWatermarkRemoveClick) o;
        final q2c serialDescriptor = descriptor;
        // Order matters: begin the structure, write the base fields, then index 14, then end the
        // structure.
        final hv3 beginStructure = encoder.c(serialDescriptor);
        BaseUserInfo.write$Self(talkingPhotoWatermarkRemoveClick, beginStructure, serialDescriptor);
        beginStructure.s(serialDescriptor, 14, talkingPhotoWatermarkRemoveClick.generateMode);
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        // Returns the shared array wgg.a; this serializer supplies no type-parameter serializers
        // of its own.
        return wgg.a;
    }

    @Override
    public final Object a(mf4 decoder) {
        // b keeps the loop running until the decoder reports -1. n gathers one bit per index seen;
        // for example, reading only uid and generate_mode gives 0x1 | 0x4000 = 0x4001.
        boolean b = true;
        final q2c serialDescriptor = descriptor;
        final gv3 beginStructure = decoder.c(serialDescriptor);
        final Lazy[] serializers = TalkingPhotoWatermarkRemoveClick.serializers;
        int n = 0;
        String s = null;
        UserType userType = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        Set set = null;
        Integer n2 = null;
        String s8 = null;
        String s9 = null;
        String s10 = null;
        String s11 = null;
        String s12 = null;
        while (b) {
            // Indices may arrive in any order and may repeat. For elements read through o(), the
            // previous value is passed back in.
            final int index = beginStructure.w(serialDescriptor);
            switch (index) {
                case -1 -> b = false;
                case 0 -> {
                    s = (String) beginStructure.o(serialDescriptor, 0, qoc.a, s);
                    n |= 0x1;
                }
                case 1 -> {
                    userType = (UserType) beginStructure.o(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    n |= 0x2;
                }
                case 2 -> {
                    s2 = (String) beginStructure.o(serialDescriptor, 2, qoc.a, s2);
                    n |= 0x4;
                }
                case 3 -> {
                    s3 = (String) beginStructure.o(serialDescriptor, 3, qoc.a, s3);
                    n |= 0x8;
                }
                case 4 -> {
                    s4 = beginStructure.j(serialDescriptor, 4);
                    n |= 0x10;
                }
                case 5 -> {
                    s5 = beginStructure.j(serialDescriptor, 5);
                    n |= 0x20;
                }
                case 6 -> {
                    s6 = beginStructure.j(serialDescriptor, 6);
                    n |= 0x40;
                }
                case 7 -> {
                    s7 = (String) beginStructure.o(serialDescriptor, 7, qoc.a, s7);
                    n |= 0x80;
                }
                case 8 -> {
                    set = (Set) beginStructure.o(serialDescriptor, 8, (th7) serializers[8].getValue(), set);
                    n |= 0x100;
                }
                case 9 -> {
                    n2 = (Integer) beginStructure.o(serialDescriptor, 9, fa7.a, n2);
                    n |= 0x200;
                }
                case 10 -> {
                    s8 = beginStructure.j(serialDescriptor, 10);
                    n |= 0x400;
                }
                case 11 -> {
                    s9 = (String) beginStructure.o(serialDescriptor, 11, qoc.a, s9);
                    n |= 0x800;
                }
                case 12 -> {
                    s10 = (String) beginStructure.o(serialDescriptor, 12, qoc.a, s10);
                    n |= 0x1000;
                }
                case 13 -> {
                    s11 = beginStructure.j(serialDescriptor, 13);
                    n |= 0x2000;
                }
                case 14 -> {
                    s12 = beginStructure.j(serialDescriptor, 14);
                    n |= 0x4000;
                }
                default -> {
                    // Any index outside -1..14 is reported to ErrorReporter.unknownIndex, and the
                    // method returns null instead of an event.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
        }
        beginStructure.b(serialDescriptor);
        // Elements never seen stay null with their bits clear, and the constructor receives both
        // the mask and the values.
        return new TalkingPhotoWatermarkRemoveClick(n, s, userType, s2, s3, s4, s5, s6, s7, set, n2, s8, s9, s10, s11, s12);
    }
}
