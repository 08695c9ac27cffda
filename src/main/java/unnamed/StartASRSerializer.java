/*
 * Converts StartASR events to and from a structured encoding. A static block builds the descriptor
 * with sixteen field names; deserialize reads fields by index into locals plus a bit mask of those
 * seen and then calls the StartASR constructor, while serialize hands the object to
 * StartASR.write$Self$app_chinaRelease between beginStructure and endStructure. getChildren gives
 * one serializer per field in the same index order.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.StartASR;

import java.util.Set;

import kotlin.Lazy;

public final class StartASRSerializer implements ParentTreeNode {
   public static final StartASRSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      StartASRSerializer serializer = new StartASRSerializer();
      INSTANCE = serializer;
      // Names are added in index order, so the n-th j call defines element n as used by
      // decodeIndex and by position n in getChildren; the flag is true for the first fourteen
      // names and false for audio_duration_ms and language.
      a8a builder = new a8a("com.rennovel.vlogger.android.bi.StartASR", serializer, 16);
      builder.j("uid", true);
      builder.j("user_type", true);
      builder.j("device_id", true);
      builder.j("group_name", true);
      builder.j("version", true);
      builder.j("timestamp", true);
      builder.j("platform", true);
      builder.j("country_name", true);
      builder.j("user_tags", true);
      builder.j("doc_version", true);
      builder.j("type", true);
      builder.j("current_page", true);
      builder.j("channel", true);
      builder.j("id", true);
      builder.j("audio_duration_ms", false);
      builder.j("language", false);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(mf4 decoder) {
      TypeDescriptor desc = descriptor;
      FieldReader reader = decoder.c(desc);
      Lazy[] childSerializers = StartASR.$childSerializers;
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
      String type = null;
      String currentPage = null;
      String channel = null;
      String id = null;
      String language = null;
      // one bit per decoded field, passed on to the constructor
      int seen = 0;
      boolean reading = true;
      // audio_duration_ms stays 0 and every other field null when its index never appears.
      long audioDurationMs = 0L;

      while(reading) {
         // -1 ends the loop; any index other than -1 to 15 goes to
         // UnknownFieldHandler.throwUnknownField, and null is returned if that call comes back.
         int index = reader.decodeIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            // The current local is passed back into decodeNullable, so a field that appears twice
            // is decoded with the earlier result at hand, and OR-ing its bit again leaves seen
            // unchanged.
            uid = (String)reader.decodeNullable(desc, 0, qoc.a, uid);
            seen |= 1;
            break;
         case 1:
            userType = (UserType)reader.decodeNullable(desc, 1, UserTypeSerializer.INSTANCE, userType);
            seen |= 2;
            break;
         case 2:
            deviceId = (String)reader.decodeNullable(desc, 2, qoc.a, deviceId);
            seen |= 4;
            break;
         case 3:
            groupName = (String)reader.decodeNullable(desc, 3, qoc.a, groupName);
            seen |= 8;
            break;
         case 4:
            // version, timestamp, platform, type, id and language go through decodeString rather
            // than the nullable path.
            version = reader.decodeString(desc, 4);
            seen |= 16;
            break;
         case 5:
            timestamp = reader.decodeString(desc, 5);
            seen |= 32;
            break;
         case 6:
            platform = reader.decodeString(desc, 6);
            seen |= 64;
            break;
         case 7:
            countryName = (String)reader.decodeNullable(desc, 7, qoc.a, countryName);
            seen |= 128;
            break;
         case 8:
            // The user_tags serializer comes from the lazily created StartASR.$childSerializers
            // entry 8, the same one getChildren wraps.
            userTags = (Set)reader.decodeNullable(desc, 8, (th7)childSerializers[8].getValue(), userTags);
            seen |= 256;
            break;
         case 9:
            docVersion = (Integer)reader.decodeNullable(desc, 9, fa7.a, docVersion);
            seen |= 512;
            break;
         case 10:
            type = reader.decodeString(desc, 10);
            seen |= 1024;
            break;
         case 11:
            currentPage = (String)reader.decodeNullable(desc, 11, qoc.a, currentPage);
            seen |= 2048;
            break;
         case 12:
            channel = (String)reader.decodeNullable(desc, 12, qoc.a, channel);
            seen |= 4096;
            break;
         case 13:
            id = reader.decodeString(desc, 13);
            seen |= 8192;
            break;
         case 14:
            audioDurationMs = reader.decodeLong(desc, 14);
            seen |= 16384;
            break;
         case 15:
            language = reader.decodeString(desc, 15);
            // With only uid and language present, seen ends as 1 | 32768 = 32769.
            seen |= 32768;
            break;
         default:
            UnknownFieldHandler.throwUnknownField(index);
            return null;
         }
      }

      // endStructure runs only after the -1 marker, so an unknown index never reaches it.
      reader.endStructure(desc);
      return new StartASR(seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, audioDurationMs, language, null);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      StartASR startASR = (StartASR)value;
      TypeDescriptor desc = descriptor;
      StructuredEncoder output = encoder.beginStructure(desc);
      StartASR.write$Self$app_chinaRelease(startASR, output, desc);
      output.endStructure(desc);
   }

   @Override
   public final th7[] getChildrenOrEmpty() {
      return EmptySerializers.ARRAY;
   }

   @Override
   public final th7[] getChildren() {
      Lazy[] childSerializers = StartASR.$childSerializers;
      qoc string = qoc.a;
      // Fields read with decodeNullable are wrapped by CoroutineUtils.nullable and fields read
      // with decodeString use the plain string serializer; index 14 uses w78.a.
      return new th7[]{CoroutineUtils.nullable(string), CoroutineUtils.nullable(UserTypeSerializer.INSTANCE), CoroutineUtils.nullable(string), CoroutineUtils.nullable(string), string, string, string, CoroutineUtils.nullable(string), CoroutineUtils.nullable((th7)childSerializers[8].getValue()), CoroutineUtils.nullable(fa7.a), string, CoroutineUtils.nullable(string), CoroutineUtils.nullable(string), string, w78.a, string};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
