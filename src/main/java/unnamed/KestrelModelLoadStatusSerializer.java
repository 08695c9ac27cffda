/*
 * Converts KestrelModelLoadStatus to and from a 35-element structure with kotlinx.serialization.
 * deserialize reads elements by index in any order. It records each index seen in two int masks,
 * bits 0 to 31 in mask and indices 32 to 34 in extraMask, and passes both masks and all 35 values
 * to the constructor. serialize first gives the object to BaseUserInfo.write$Self and then writes
 * indices 14 to 34 itself. Required elements are always written; optional ones fall under the
 * default check. The static descriptor, the switch in deserialize, the writes in serialize and the
 * childSerializers array all use the same index order and must change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.KestrelModelLoadStatus;

import java.util.Set;

import kotlin.Lazy;

/**
 * Stateless singleton; INSTANCE is also handed to the descriptor it describes.
 */
public final class KestrelModelLoadStatusSerializer implements GeneratedSerializer {
   public static final KestrelModelLoadStatusSerializer INSTANCE = new KestrelModelLoadStatusSerializer();
   /**
    * Set in the static block; INSTANCE is declared earlier, so it already exists when the
    * descriptor constructor receives it.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Lazily built serializers declared on KestrelModelLoadStatus; only slot 8, for user_tags,
      // is used, and it is resolved through getValue when needed.
      Lazy[] childSerializers = KestrelModelLoadStatus.childSerializers;
      String wouldSelectReason = null;
      String wouldSelectSource = null;
      String wouldSelectSha256 = null;
      String wouldSelectVersion = null;
      String modelVersion = null;
      String loadedSha256 = null;
      Boolean catalogAgrees = null;
      String selectionSource = null;
      Integer resolveDurationMs = null;
      String catalogStatus = null;
      Long catalogSequence = null;
      Long catalogExpiresAt = null;
      String selectionReason = null;
      String errorCategory = null;
      String platform = null;
      boolean reading = true;
      String eventType = null;
      // Holds seen-flags for indices 32 to 34 as bits 0 to 2, because mask has no bits left; for
      // example, model_version plus selection_reason gives 1 | 4 = 5.
      int extraMask = 0;
      String version = null;
      String id = null;
      String requestedModel = null;
      String timestamp = null;
      String uid = null;
      UserType userType = null;
      String loadResult = null;
      String deviceId = null;
      String groupName = null;
      // A primitive int that stays 0 if load_duration_ms never appears; its bit, 1 << 21 =
      // 2097152, then stays clear.
      int loadDurationMs = 0;
      String surface = null;
      String countryName = null;
      Set userTags = null;
      Integer docVersion = null;
      String currentPage = null;
      String channel = null;
      // Bit i marks index i for 0 to 31; for example, reading only uid and version gives 1 | 16 =
      // 17.
      int mask = 0;
      String loadedModel = null;
      String source = null;
      String fallbackReason = null;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         // The decoder reports no more elements, so the loop ends.
         case -1:
            reading = false;
            break;
         case 0:
            // Nullable elements pass the value read so far as the previous value, so a repeated
            // key is decoded starting from the earlier result.
            uid = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, uid);
            mask |= 1;
            break;
         case 1:
            userType = (UserType)input.decodeNullableSerializableElement(desc, 1, UserTypeSerializer.INSTANCE, userType);
            mask |= 2;
            break;
         case 2:
            deviceId = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
            mask |= 4;
            break;
         case 3:
            groupName = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, groupName);
            mask |= 8;
            break;
         case 4:
            // version, timestamp, platform, type, id, requested_model, load_result and surface are
            // decoded as non-null strings; if one is absent, its local stays null and its mask bit
            // stays clear.
            version = input.decodeStringElement(desc, 4);
            mask |= 16;
            break;
         case 5:
            timestamp = input.decodeStringElement(desc, 5);
            mask |= 32;
            break;
         case 6:
            platform = input.decodeStringElement(desc, 6);
            mask |= 64;
            break;
         case 7:
            countryName = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, countryName);
            mask |= 128;
            break;
         case 8:
            // user_tags is the only element whose serializer comes from the lazy childSerializers
            // array rather than a built-in singleton.
            userTags = (Set)input.decodeNullableSerializableElement(desc, 8, (KSerializer)childSerializers[8].getValue(), userTags);
            mask |= 256;
            break;
         case 9:
            docVersion = (Integer)input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, docVersion);
            mask |= 512;
            break;
         case 10:
            // The field held as eventType appears in the data under the name type.
            eventType = input.decodeStringElement(desc, 10);
            mask |= 1024;
            break;
         case 11:
            currentPage = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, currentPage);
            mask |= 2048;
            break;
         case 12:
            channel = (String)input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, channel);
            mask |= 4096;
            break;
         case 13:
            id = input.decodeStringElement(desc, 13);
            mask |= 8192;
            break;
         case 14:
            requestedModel = input.decodeStringElement(desc, 14);
            mask |= 16384;
            break;
         case 15:
            loadedModel = (String)input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, loadedModel);
            mask |= 32768;
            break;
         case 16:
            source = (String)input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, source);
            mask |= 65536;
            break;
         case 17:
            fallbackReason = (String)input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, fallbackReason);
            mask |= 131072;
            break;
         case 18:
            loadResult = input.decodeStringElement(desc, 18);
            mask |= 262144;
            break;
         case 19:
            errorCategory = (String)input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, errorCategory);
            mask |= 524288;
            break;
         case 20:
            resolveDurationMs = (Integer)input.decodeNullableSerializableElement(desc, 20, IntSerializer.INSTANCE, resolveDurationMs);
            mask |= 1048576;
            break;
         case 21:
            loadDurationMs = input.decodeIntElement(desc, 21);
            mask |= 2097152;
            break;
         case 22:
            surface = input.decodeStringElement(desc, 22);
            mask |= 4194304;
            break;
         case 23:
            catalogStatus = (String)input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, catalogStatus);
            mask |= 8388608;
            break;
         case 24:
            catalogSequence = (Long)input.decodeNullableSerializableElement(desc, 24, LongSerializer.INSTANCE, catalogSequence);
            mask |= 16777216;
            break;
         case 25:
            catalogExpiresAt = (Long)input.decodeNullableSerializableElement(desc, 25, LongSerializer.INSTANCE, catalogExpiresAt);
            mask |= 33554432;
            break;
         case 26:
            loadedSha256 = (String)input.decodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, loadedSha256);
            mask |= 67108864;
            break;
         case 27:
            wouldSelectVersion = (String)input.decodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, wouldSelectVersion);
            mask |= 134217728;
            break;
         case 28:
            wouldSelectSha256 = (String)input.decodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, wouldSelectSha256);
            mask |= 268435456;
            break;
         case 29:
            wouldSelectSource = (String)input.decodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, wouldSelectSource);
            mask |= 536870912;
            break;
         case 30:
            wouldSelectReason = (String)input.decodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, wouldSelectReason);
            mask |= 1073741824;
            break;
         case 31:
            catalogAgrees = (Boolean)input.decodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, catalogAgrees);
            // Integer.MIN_VALUE has only the sign bit set, which is 1 << 31, the flag for index
            // 31.
            mask |= Integer.MIN_VALUE;
            break;
         case 32:
            modelVersion = (String)input.decodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, modelVersion);
            // Index 32 is the first element that does not fit in mask, so it uses bit 0 of
            // extraMask.
            extraMask |= 1;
            break;
         case 33:
            selectionSource = (String)input.decodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, selectionSource);
            extraMask |= 2;
            break;
         case 34:
            selectionReason = (String)input.decodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, selectionReason);
            extraMask |= 4;
            break;
         default:
            // Any index outside 0 to 34 goes to UnknownFieldErrors.raise; the null return ends the
            // method only if that call returns.
            UnknownFieldErrors.raise(index);
            return null;
         }
      }

      // Must follow the loop so the decoder can close the structure opened with beginStructure.
      input.endStructure(desc);
      // The constructor takes mask and extraMask first, then the 35 values in descriptor index
      // order.
      return new KestrelModelLoadStatus(mask, extraMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, id, requestedModel, loadedModel, source, fallbackReason, loadResult, errorCategory, resolveDurationMs, loadDurationMs, surface, catalogStatus, catalogSequence, catalogExpiresAt, loadedSha256, wouldSelectVersion, wouldSelectSha256, wouldSelectSource, wouldSelectReason, catalogAgrees, modelVersion, selectionSource, selectionReason);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      KestrelModelLoadStatus status = (KestrelModelLoadStatus)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // The object is handed to BaseUserInfo.write$Self before any of this class's writes, so
      // elements from index 14 onward come after whatever that call writes.
      BaseUserInfo.write$Self(status, output, desc);
      String requestedModel = status.requestedModel;
      String selectionReason = status.selectionReason;
      String selectionSource = status.selectionSource;
      String modelVersion = status.modelVersion;
      Boolean catalogAgrees = status.catalogAgrees;
      String wouldSelectReason = status.wouldSelectReason;
      String wouldSelectSource = status.wouldSelectSource;
      String wouldSelectSha256 = status.wouldSelectSha256;
      String wouldSelectVersion = status.wouldSelectVersion;
      String loadedSha256 = status.loadedSha256;
      Long catalogExpiresAt = status.catalogExpiresAt;
      Long catalogSequence = status.catalogSequence;
      String catalogStatus = status.catalogStatus;
      Integer resolveDurationMs = status.resolveDurationMs;
      String errorCategory = status.errorCategory;
      String fallbackReason = status.fallbackReason;
      String source = status.source;
      String loadedModel = status.loadedModel;
      // requested_model is a required element, so it is written unconditionally.
      output.encodeStringElement(desc, 14, requestedModel);
      // optional elements are written unless they are null and defaults are skipped
      if (output.e(desc) || loadedModel != null) {
         output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, loadedModel);
      }

      if (output.e(desc) || source != null) {
         output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, source);
      }

      if (output.e(desc) || fallbackReason != null) {
         output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, fallbackReason);
      }

      // load_result is required, so it is written without a check, keeping its place between
      // indices 17 and 19.
      output.encodeStringElement(desc, 18, status.loadResult);
      if (output.e(desc) || errorCategory != null) {
         output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, errorCategory);
      }

      if (output.e(desc) || resolveDurationMs != null) {
         output.encodeNullableSerializableElement(desc, 20, IntSerializer.INSTANCE, resolveDurationMs);
      }

      // load_duration_ms is a primitive int with no null case, so no check precedes it.
      output.F(21, status.loadDurationMs, desc);
      // surface is required and always written.
      output.encodeStringElement(desc, 22, status.surface);
      if (output.e(desc) || catalogStatus != null) {
         output.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, catalogStatus);
      }

      if (output.e(desc) || catalogSequence != null) {
         output.encodeNullableSerializableElement(desc, 24, LongSerializer.INSTANCE, catalogSequence);
      }

      if (output.e(desc) || catalogExpiresAt != null) {
         output.encodeNullableSerializableElement(desc, 25, LongSerializer.INSTANCE, catalogExpiresAt);
      }

      if (output.e(desc) || loadedSha256 != null) {
         output.encodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, loadedSha256);
      }

      if (output.e(desc) || wouldSelectVersion != null) {
         output.encodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, wouldSelectVersion);
      }

      if (output.e(desc) || wouldSelectSha256 != null) {
         output.encodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, wouldSelectSha256);
      }

      if (output.e(desc) || wouldSelectSource != null) {
         output.encodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, wouldSelectSource);
      }

      if (output.e(desc) || wouldSelectReason != null) {
         output.encodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, wouldSelectReason);
      }

      if (output.e(desc) || catalogAgrees != null) {
         output.encodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, catalogAgrees);
      }

      if (output.e(desc) || modelVersion != null) {
         output.encodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, modelVersion);
      }

      if (output.e(desc) || selectionSource != null) {
         output.encodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, selectionSource);
      }

      if (output.e(desc) || selectionReason != null) {
         output.encodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, selectionReason);
      }

      // Closes the structure after index 34, the last element.
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The same lazy array that deserialize uses, read here for the user_tags slot.
      Lazy[] childSerializers = KestrelModelLoadStatus.childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer uid = BuiltinSerializersKt.getNullable(string);
      KSerializer userType = BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE);
      KSerializer deviceId = BuiltinSerializersKt.getNullable(string);
      KSerializer groupName = BuiltinSerializersKt.getNullable(string);
      KSerializer countryName = BuiltinSerializersKt.getNullable(string);
      KSerializer userTags = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[8].getValue());
      IntSerializer integer = IntSerializer.INSTANCE;
      KSerializer docVersion = BuiltinSerializersKt.getNullable(integer);
      KSerializer currentPage = BuiltinSerializersKt.getNullable(string);
      KSerializer channel = BuiltinSerializersKt.getNullable(string);
      KSerializer loadedModel = BuiltinSerializersKt.getNullable(string);
      KSerializer source = BuiltinSerializersKt.getNullable(string);
      KSerializer fallbackReason = BuiltinSerializersKt.getNullable(string);
      KSerializer errorCategory = BuiltinSerializersKt.getNullable(string);
      KSerializer resolveDurationMs = BuiltinSerializersKt.getNullable(integer);
      KSerializer catalogStatus = BuiltinSerializersKt.getNullable(string);
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Positions must match descriptor indices. The eight required or non-null strings share the
      // bare StringSerializer, index 21 uses the bare IntSerializer, and every other slot uses a
      // nullable wrapper; for example, position 8 is the nullable user_tags serializer.
      return new KSerializer[]{uid, userType, deviceId, groupName, string, string, string, countryName, userTags, docVersion, string, currentPage, channel, string, string, loadedModel, source, fallbackReason, string, errorCategory, resolveDurationMs, integer, string, catalogStatus, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The serial name and 35 elements are fixed here; each following addElement call takes the
      // next index, from 0 to 34.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.KestrelModelLoadStatus", INSTANCE, 35);
      // The second argument marks an element optional. Only requested_model, load_result,
      // load_duration_ms and surface are added with false.
      generated.addElement("uid", true);
      generated.addElement("user_type", true);
      generated.addElement("device_id", true);
      generated.addElement("group_name", true);
      generated.addElement("version", true);
      generated.addElement("timestamp", true);
      generated.addElement("platform", true);
      generated.addElement("country_name", true);
      generated.addElement("user_tags", true);
      generated.addElement("doc_version", true);
      // Index 10 has the serial name type, which deserialize stores in eventType.
      generated.addElement("type", true);
      generated.addElement("current_page", true);
      generated.addElement("channel", true);
      generated.addElement("id", true);
      generated.addElement("requested_model", false);
      generated.addElement("loaded_model", true);
      generated.addElement("source", true);
      generated.addElement("fallback_reason", true);
      generated.addElement("load_result", false);
      generated.addElement("error_category", true);
      generated.addElement("resolve_duration_ms", true);
      generated.addElement("load_duration_ms", false);
      generated.addElement("surface", false);
      generated.addElement("catalog_status", true);
      generated.addElement("catalog_sequence", true);
      generated.addElement("catalog_expires_at", true);
      generated.addElement("loaded_sha256", true);
      generated.addElement("would_select_version", true);
      generated.addElement("would_select_sha256", true);
      generated.addElement("would_select_source", true);
      generated.addElement("would_select_reason", true);
      generated.addElement("catalog_agrees", true);
      generated.addElement("model_version", true);
      generated.addElement("selection_source", true);
      generated.addElement("selection_reason", true);
      descriptor = generated;
   }
}
