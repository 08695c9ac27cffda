/*
 * Serializer object for RecordFailed, built on a 16-element descriptor whose names are registered
 * in index order in the static block. d() returns one child serializer per index. a reads elements
 * into locals until the index is -1, then builds RecordFailed with a bit mask of the indexes seen.
 * b opens a structure, lets RecordFailed.write$Self$app_chinaRelease write the fields, then closes
 * it. The descriptor's element order, the d() array and the switch cases in a must stay aligned
 * index for index.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.RecordFailed;

import java.util.Set;

import kotlin.Lazy;

public final class RecordFailedSerializer implements cc6 {
   public static final RecordFailedSerializer INSTANCE = new RecordFailedSerializer();
   private static final q2c descriptor;

   @Override
   public final q2c getDescriptor() {
      return descriptor;
   }

   @Override
   public final th7[] c() {
      return wgg.a;
   }

   @Override
   public final th7[] d() {
      // Entry 8 of RecordFailed.$childSerializers is a Lazy. Index 8 is user_tags, the Set decoded
      // in case 8, and the same Lazy supplies its serializer in both places.
      Lazy[] childSerializers = RecordFailed.$childSerializers;
      qoc stringSerializer = qoc.a;
      // Array positions match descriptor indexes. Positions 4, 5, 6, 10, 13, 14 and 15 hold the
      // bare stringSerializer, which are exactly the indexes that a reads with input.j. The rest
      // are wrapped in kp2.c and read with input.o. Position 1 uses UserTypeSerializer, and
      // position 9 uses fa7.a for the Integer docVersion.
      return new th7[]{kp2.c(stringSerializer), kp2.c(UserTypeSerializer.INSTANCE), kp2.c(stringSerializer), kp2.c(stringSerializer),
            stringSerializer, stringSerializer, stringSerializer, kp2.c(stringSerializer),
            kp2.c((th7)childSerializers[8].getValue()), kp2.c(fa7.a), stringSerializer, kp2.c(stringSerializer),
            kp2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      RecordFailed failed = (RecordFailed)value;
      q2c descriptor = RecordFailedSerializer.descriptor;
      hv3 output = encoder.c(descriptor);
      // The field writes happen between the structure being opened on the line above and closed on
      // the line below, so those two calls must stay around this one.
      RecordFailed.write$Self$app_chinaRelease(failed, output, descriptor);
      output.b(descriptor);
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = RecordFailedSerializer.descriptor;
      gv3 input = decoder.c(descriptor);
      Lazy[] childSerializers = RecordFailed.$childSerializers;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      Set userTags = null;
      // Every local starts as null, so an element that never appears leaves its value null and its
      // mask bit clear.
      boolean reading = true;
      String countryName = null;
      int mask = 0;
      String uid = null;
      UserType userType = null;
      String deviceId = null;
      String groupName = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String type = null;
      String id = null;
      String reason = null;
      String detail = null;

      // Each case stores its value and sets bit 1 << index. Reading elements 0, 4 and 14 gives 0x1
      // | 0x10 | 0x4000 = 0x4011.
      while (reading) {
         int index = input.w(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               uid = (String)input.o(descriptor, 0, qoc.a, uid);
               mask |= 1;
               break;
            case 1:
               userType = (UserType)input.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
               mask |= 2;
               break;
            case 2:
               deviceId = (String)input.o(descriptor, 2, qoc.a, deviceId);
               mask |= 4;
               break;
            case 3:
               groupName = (String)input.o(descriptor, 3, qoc.a, groupName);
               mask |= 8;
               break;
            case 4:
               version = input.j(descriptor, 4);
               mask |= 0x10;
               break;
            case 5:
               timestamp = input.j(descriptor, 5);
               mask |= 0x20;
               break;
            case 6:
               platform = input.j(descriptor, 6);
               mask |= 0x40;
               break;
            case 7:
               countryName = (String)input.o(descriptor, 7, qoc.a, countryName);
               mask |= 0x80;
               break;
            case 8:
               userTags = (Set)input.o(descriptor, 8, (th7)childSerializers[8].getValue(), userTags);
               mask |= 0x100;
               break;
            case 9:
               docVersion = (Integer)input.o(descriptor, 9, fa7.a, docVersion);
               mask |= 0x200;
               break;
            case 10:
               type = input.j(descriptor, 10);
               mask |= 0x400;
               break;
            case 11:
               currentPage = (String)input.o(descriptor, 11, qoc.a, currentPage);
               mask |= 0x800;
               break;
            case 12:
               channel = (String)input.o(descriptor, 12, qoc.a, channel);
               mask |= 0x1000;
               break;
            case 13:
               id = input.j(descriptor, 13);
               mask |= 0x2000;
               break;
            case 14:
               reason = input.j(descriptor, 14);
               mask |= 0x4000;
               break;
            case 15:
               detail = input.j(descriptor, 15);
               mask |= 0x8000;
               break;
            default:
               // Any index outside 0..15 goes to UnknownFieldHandler.throwUnknownField, and a
               // returns null after that call.
               UnknownFieldHandler.throwUnknownField(index);
               return null;
         }
      }

      input.b(descriptor);
      // After the mask, the arguments follow descriptor index order 0 to 15, not the order in
      // which the locals were declared, and a trailing null is passed last.
      return new RecordFailed(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, reason, detail, null);
   }

   static {
      // Names are added in index order with a flag each. reason and detail, indexes 14 and 15, get
      // false, while the other fourteen get true.
      a8a generated = new a8a("com.rennovel.vlogger.android.bi.RecordFailed", INSTANCE, 16);
      generated.j("uid", true);
      generated.j("user_type", true);
      generated.j("device_id", true);
      generated.j("group_name", true);
      generated.j("version", true);
      generated.j("timestamp", true);
      generated.j("platform", true);
      generated.j("country_name", true);
      generated.j("user_tags", true);
      generated.j("doc_version", true);
      generated.j("type", true);
      generated.j("current_page", true);
      generated.j("channel", true);
      generated.j("id", true);
      generated.j("reason", false);
      generated.j("detail", false);
      descriptor = generated;
   }
}
