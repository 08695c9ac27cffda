/*
 * Converts SubtitleModeSelect events to and from a structured form, using a 19-element descriptor
 * built once in the static block. Reading in a walks the element indices the input reports, stores
 * each value and sets one presence bit per index, then builds the event with that mask. Writing in
 * b lets BaseUserInfo.write$Self emit the shared elements first, then adds the four fields of this
 * event and an optional template_id. d supplies one child serializer per index, in descriptor
 * order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.SubtitleModeSelect;

import java.util.Set;

import kotlin.Lazy;

public final class SubtitleModeSelectSerializer implements cc6 {
   /**
    * Single shared instance; the descriptor is built around it too.
    */
   public static final SubtitleModeSelectSerializer INSTANCE = new SubtitleModeSelectSerializer();
   private static final q2c descriptor;

   static {
      // The order of names here fixes the indices used by a, b and d, so inserting or reordering a
      // name shifts every case below. The four names registered with false, at indices 14 to 17,
      // are exactly the ones b writes without a condition.
      a8a generated = new a8a("com.rennovel.vlogger.android.bi.SubtitleModeSelect", INSTANCE, 19);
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
      generated.j("subtitle_mode", false);
      generated.j("ai_highlight_enabled", false);
      generated.j("entry_source", false);
      generated.j("selection_method", false);
      generated.j("template_id", true);
      descriptor = generated;
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = SubtitleModeSelectSerializer.descriptor;
      gv3 input = decoder.c(descriptor);
      // Index 8, user_tags, is the only element whose serializer comes from the event class's
      // table of lazily created serializers.
      Lazy[] childSerializers = SubtitleModeSelect.childSerializers;
      String templateId = null;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      // The loop keeps running while this is nonzero, and it is set to 0 when the input reports
      // -1.
      int more = 1;
      String countryName = null;
      // Bit i is set once element i has been read. For example, an input holding only uid and
      // subtitle_mode gives 1 | 0x4000 = 0x4001. Absent elements keep their initial null or false.
      int mask = 0;
      UserType userType = null;
      Set userTags = null;
      String uid = null;
      String deviceId = null;
      String groupName = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String type = null;
      String id = null;
      String subtitleMode = null;
      String entrySource = null;
      String selectionMethod = null;
      boolean aiHighlightEnabled = false;
      while (more != 0) {
         int index = input.w(descriptor);
         int bit;
         switch (index) {
            case -1:
               more = 0;
               continue;
            case 0:
               // Elements with nullable types go through o with a serializer and the current
               // value. Plain string elements at 4, 5, 6, 10, 13, 14, 16 and 17 are read with j.
               uid = (String) input.o(descriptor, 0, qoc.a, uid);
               mask |= 1;
               continue;
            case 1:
               userType = (UserType) input.o(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
               mask |= 2;
               continue;
            case 2:
               deviceId = (String) input.o(descriptor, 2, qoc.a, deviceId);
               mask |= 4;
               continue;
            case 3:
               groupName = (String) input.o(descriptor, 3, qoc.a, groupName);
               mask |= 8;
               continue;
            case 4:
               version = input.j(descriptor, 4);
               mask |= 0x10;
               continue;
            case 5:
               timestamp = input.j(descriptor, 5);
               mask |= 0x20;
               continue;
            case 6:
               platform = input.j(descriptor, 6);
               mask |= 0x40;
               continue;
            case 7:
               countryName = (String) input.o(descriptor, 7, qoc.a, countryName);
               mask |= 0x80;
               continue;
            case 8:
               userTags = (Set) input.o(descriptor, 8, (th7) childSerializers[8].getValue(), userTags);
               mask |= 0x100;
               continue;
            case 9:
               docVersion = (Integer) input.o(descriptor, 9, fa7.a, docVersion);
               mask |= 0x200;
               continue;
            case 10:
               type = input.j(descriptor, 10);
               mask |= 0x400;
               continue;
            case 11:
               currentPage = (String) input.o(descriptor, 11, qoc.a, currentPage);
               mask |= 0x800;
               continue;
            case 12:
               channel = (String) input.o(descriptor, 12, qoc.a, channel);
               mask |= 0x1000;
               continue;
            case 13:
               id = input.j(descriptor, 13);
               mask |= 0x2000;
               continue;
            case 14:
               subtitleMode = input.j(descriptor, 14);
               mask |= 0x4000;
               continue;
            case 15:
               // Cases 15 to 17 put their bit in bit and break to the shared mask update after the
               // switch instead of updating mask inline. The result is the same: 0x8000, 0x10000
               // and 0x20000.
               aiHighlightEnabled = input.C(descriptor, 15);
               bit = 32768;
               break;
            case 16:
               entrySource = input.j(descriptor, 16);
               bit = 65536;
               break;
            case 17:
               selectionMethod = input.j(descriptor, 17);
               bit = 131072;
               break;
            case 18:
               templateId = (String) input.o(descriptor, 18, qoc.a, templateId);
               mask |= 0x40000;
               continue;
            default:
               // An index outside 0 to 18 is handed to UnknownFieldHandler.unknownIndex, and
               // decoding then returns null instead of an event.
               UnknownFieldHandler.unknownIndex(index);
               return null;
         }
         mask |= bit;
      }
      // Closes the structure only after the loop has used up every element the input reported.
      input.b(descriptor);
      // mask is the first argument so the constructor can tell which values were actually present.
      return new SubtitleModeSelect(
         mask,
         userType,
         docVersion,
         uid,
         deviceId,
         groupName,
         version,
         timestamp,
         platform,
         countryName,
         type,
         currentPage,
         channel,
         id,
         subtitleMode,
         entrySource,
         selectionMethod,
         templateId,
         userTags,
         aiHighlightEnabled
      );
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      SubtitleModeSelect select = (SubtitleModeSelect) value;
      select.getClass();
      q2c descriptor = SubtitleModeSelectSerializer.descriptor;
      hv3 output = encoder.c(descriptor);
      // The base writer emits the shared elements with the same output and descriptor, so only
      // this event's own elements, starting at index 14, follow.
      BaseUserInfo.write$Self(select, output, descriptor);
      String subtitleMode = select.subtitleMode;
      String templateId = select.templateId;
      output.s(descriptor, 14, subtitleMode);
      output.j(descriptor, 15, select.aiHighlightEnabled);
      output.s(descriptor, 16, select.entrySource);
      output.s(descriptor, 17, select.selectionMethod);
      // template_id is skipped when null unless output.e(descriptor) returns true. The four
      // elements before it are always written.
      if (output.e(descriptor) || templateId != null) {
         output.t(descriptor, 18, qoc.a, templateId);
      }

      output.b(descriptor);
   }

   @Override
   public final th7[] c() {
      // Returns wgg.a, the same array on every call.
      return wgg.a;
   }

   @Override
   public final th7[] d() {
      // Array position matches element index. Elements decoded through o are wrapped with kp2.c,
      // and index 15 uses wj2.a, which matches the boolean read with C.
      Lazy[] childSerializers = SubtitleModeSelect.childSerializers;
      qoc stringSerializer = qoc.a;
      th7 uid = kp2.c(stringSerializer);
      th7 userType = kp2.c(UserTypeSerializer.INSTANCE);
      th7 deviceId = kp2.c(stringSerializer);
      th7 groupName = kp2.c(stringSerializer);
      th7 countryName = kp2.c(stringSerializer);
      th7 userTags = kp2.c((th7) childSerializers[8].getValue());
      th7 docVersion = kp2.c(fa7.a);
      th7 currentPage = kp2.c(stringSerializer);
      th7 channel = kp2.c(stringSerializer);
      th7 templateId = kp2.c(stringSerializer);
      return new th7[]{
         uid,
         userType,
         deviceId,
         groupName,
         stringSerializer,
         stringSerializer,
         stringSerializer,
         countryName,
         userTags,
         docVersion,
         stringSerializer,
         currentPage,
         channel,
         stringSerializer,
         stringSerializer,
         wj2.a,
         stringSerializer,
         stringSerializer,
         templateId
      };
   }

   @Override
   public final q2c getDescriptor() {
      // Every caller gets the same static descriptor instance.
      return descriptor;
   }
}
