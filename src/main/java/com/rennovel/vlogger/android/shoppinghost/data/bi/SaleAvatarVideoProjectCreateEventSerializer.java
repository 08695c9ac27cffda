/*
 * Converts SaleAvatarVideoProjectCreateEvent to and from a structured format through a 25-element
 * descriptor built once in the static block. deserialize reads elements in whatever order the
 * decoder reports them, records each seen index as a bit in a mask, and hands the mask and all
 * values to the event constructor. serialize opens a structure, lets BaseUserInfo.write$Self write
 * first, then writes indices 14 to 24 itself. getChildren lists one serializer per index in the
 * same order; the ones at positions 8, 16 and 17 come from the event's shared lazy
 * childSerializers array.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;

import java.util.Set;

import kotlin.Lazy;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.EmptySerializers;
import unnamed.ErrorReporter;
import unnamed.FloatSerializer;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UserTypeSerializer;

/**
 * A stateless singleton used through INSTANCE; every call shares the one static descriptor.
 */
public final class SaleAvatarVideoProjectCreateEventSerializer implements GeneratedSerializer {
   public static final SaleAvatarVideoProjectCreateEventSerializer INSTANCE = new SaleAvatarVideoProjectCreateEventSerializer();
   /**
    * Assigned once at the end of the static block; the element indices used in every method below
    * must match the order of its addElement calls.
    */
   private static final SerialDescriptor descriptor;

   /**
    * Gives no serializers and returns the shared EMPTY array; the per-element list is in
    * getChildren.
    */
   @Override
   public KSerializer[] getChildrenOrEmpty() {
      return EmptySerializers.EMPTY;
   }

   /**
    * Position i holds the serializer for element i. The nullable wrappers line up with the
    * elements read through decodeNullableSerializableElement, and the plain StringSerializer
    * entries at 4, 5, 6, 10, 13 and 14 line up with decodeStringElement. Entry 17 is the only lazy
    * entry not made nullable, matching how that element is decoded and encoded.
    */
   @Override
   public KSerializer[] getChildren() {
      // Kotlin Lazy builds each value on the first getValue and reuses it after that, so the
      // serializers at 8, 16 and 17 are created at most once.
      Lazy[] childSerializers = SaleAvatarVideoProjectCreateEvent.childSerializers;
      return new KSerializer[]{
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable(UserTypeSerializer.INSTANCE),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable((KSerializer) childSerializers[8].getValue()),
         BuiltinSerializers.getNullable(IntSerializer.INSTANCE),
         StringSerializer.INSTANCE,
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable((KSerializer) childSerializers[16].getValue()),
         (KSerializer) childSerializers[17].getValue(),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable(IntSerializer.INSTANCE),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable(FloatSerializer.INSTANCE),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializers.getNullable(StringSerializer.INSTANCE)
      };
   }

   /**
    * Builds a fresh event on each call from the elements the decoder yields; an element that never
    * appears keeps its initial null and leaves its mask bit clear.
    */
   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SaleAvatarVideoProjectCreateEventSerializer.descriptor;
      // Every element read must come after beginStructure, and this composite decoder is the one
      // closed by endStructure after the loop.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = SaleAvatarVideoProjectCreateEvent.childSerializers;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      String ttsTab = null;
      String avatarName = null;
      String voiceType = null;
      // bit mask of the elements that were read
      int mask = 0;
      String sourceImageUrl = null;
      Integer videoDuration = null;
      String ttsText = null;
      Float ttsSpeed = null;
      SaleAvatarVideoProjectCreateEvent.DisplayStyle displayStyle = null;
      SaleAvatarVideoProjectCreateEvent.UploadMethod uploadMethod = null;
      String aspectRatio = null;
      // An int used as the loop flag; it becomes 0 only when decodeElementIndex returns -1.
      int reading = 1;
      String type = null;
      String version = null;
      String timestamp = null;
      String id = null;
      String projectId = null;
      String platform = null;
      String uid = null;
      UserType userType = null;
      String deviceId = null;
      String groupName = null;
      String countryName = null;
      Set userTags = null;

      while(reading != 0) {
         // The decoder picks the order, so elements can arrive in any sequence, and each index
         // maps to one case below.
         int index = composite.decodeElementIndex(descriptor);
         int bit;
         switch (index) {
            case -1:
               reading = 0;
               continue;
            case 0:
               // The current local is passed in as the previous value, a pattern that every
               // serializable case below follows.
               uid = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
               mask |= 1;
               continue;
            case 1:
               userType = (UserType)composite.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
               mask |= 2;
               continue;
            case 2:
               deviceId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
               mask |= 4;
               continue;
            case 3:
               groupName = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
               mask |= 8;
               continue;
            case 4:
               // decodeStringElement yields a non-null String, so elements 4, 5, 6, 10, 13 and 14
               // are read without a nullable wrapper.
               version = composite.decodeStringElement(descriptor, 4);
               mask |= 16;
               continue;
            case 5:
               timestamp = composite.decodeStringElement(descriptor, 5);
               mask |= 32;
               continue;
            case 6:
               platform = composite.decodeStringElement(descriptor, 6);
               mask |= 64;
               continue;
            case 7:
               countryName = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
               mask |= 128;
               continue;
            case 8:
               // Uses the lazily built serializer at childSerializers[8] and casts the result to a
               // raw Set.
               userTags = (Set)composite.decodeNullableSerializableElement(descriptor, 8, (KSerializer)childSerializers[8].getValue(), userTags);
               mask |= 256;
               continue;
            case 9:
               docVersion = (Integer)composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
               mask |= 512;
               continue;
            case 10:
               type = composite.decodeStringElement(descriptor, 10);
               mask |= 1024;
               continue;
            case 11:
               currentPage = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
               mask |= 2048;
               continue;
            case 12:
               channel = (String)composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
               mask |= 4096;
               continue;
            case 13:
               id = composite.decodeStringElement(descriptor, 13);
               mask |= 8192;
               continue;
            case 14:
               projectId = composite.decodeStringElement(descriptor, 14);
               mask |= 16384;
               continue;
            case 15:
               avatarName = (String)composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, avatarName);
               // From index 15 on, each case stores its bit in the local and breaks to the shared
               // mask update after the switch; the effect is the same as the inline form above,
               // for example index 15 gives 32768, which is 1 << 15.
               bit = 32768;
               break;
            case 16:
               displayStyle = (SaleAvatarVideoProjectCreateEvent.DisplayStyle)composite.decodeNullableSerializableElement(descriptor, 16, (KSerializer)childSerializers[16].getValue(), displayStyle);
               bit = 65536;
               break;
            case 17:
               // Element 17 goes through decodeSerializableElement rather than the nullable
               // variant, matching the non-nullable entry 17 in getChildren.
               uploadMethod = (SaleAvatarVideoProjectCreateEvent.UploadMethod)composite.decodeSerializableElement(descriptor, 17, (KSerializer)childSerializers[17].getValue(), uploadMethod);
               bit = 131072;
               break;
            case 18:
               aspectRatio = (String)composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, aspectRatio);
               bit = 262144;
               break;
            case 19:
               sourceImageUrl = (String)composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, sourceImageUrl);
               bit = 524288;
               break;
            case 20:
               videoDuration = (Integer)composite.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, videoDuration);
               bit = 1048576;
               break;
            case 21:
               ttsText = (String)composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, ttsText);
               bit = 2097152;
               break;
            case 22:
               ttsSpeed = (Float)composite.decodeNullableSerializableElement(descriptor, 22, FloatSerializer.INSTANCE, ttsSpeed);
               bit = 4194304;
               break;
            case 23:
               voiceType = (String)composite.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, voiceType);
               bit = 8388608;
               break;
            case 24:
               ttsTab = (String)composite.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, ttsTab);
               bit = 16777216;
               break;
            default:
               // Any index outside 0 to 24 is passed to ErrorReporter.unknownField, and the method
               // returns null without calling endStructure or building an event.
               ErrorReporter.unknownField(index);
               return null;
         }
         // Reached only by cases 15 to 24, because the cases below 15 continue instead of
         // breaking.
         mask |= bit;
      }

      // Runs once the loop has ended, after every element has been read and before the event is
      // built.
      composite.endStructure(descriptor);
      // The mask goes first so the constructor receives which of the 25 elements appeared; the
      // other arguments follow descriptor index order 0 to 24, not the order in which the locals
      // were declared.
      return new SaleAvatarVideoProjectCreateEvent(
         mask,
         uid,
         userType,
         deviceId,
         groupName,
         version,
         timestamp,
         platform,
         countryName,
         userTags,
         docVersion,
         type,
         currentPage,
         channel,
         id,
         projectId,
         avatarName,
         displayStyle,
         uploadMethod,
         aspectRatio,
         sourceImageUrl,
         videoDuration,
         ttsText,
         ttsSpeed,
         voiceType,
         ttsTab
      );
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // An unchecked cast, so a value of any other type throws ClassCastException here.
      SaleAvatarVideoProjectCreateEvent event = (SaleAvatarVideoProjectCreateEvent)value;
      SerialDescriptor descriptor = SaleAvatarVideoProjectCreateEventSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Runs before index 14 is written, so anything it emits for this descriptor comes first in
      // the output.
      BaseUserInfo.write$Self(event, composite, descriptor);
      Lazy[] childSerializers = SaleAvatarVideoProjectCreateEvent.childSerializers;
      // Indices 14 to 24 are always written, nulls included, with no shouldEncodeElementDefault
      // check; index 14 uses encodeStringElement because it is written as a non-null String.
      composite.encodeStringElement(descriptor, 14, event.projectId);
      composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, event.projectName);
      composite.encodeNullableSerializableElement(descriptor, 16, (KSerializer)childSerializers[16].getValue(), event.displayStyle);
      // Index 17 uses the non-nullable encodeSerializableElement, the same as its decode.
      composite.encodeSerializableElement(descriptor, 17, (KSerializer)childSerializers[17].getValue(), event.uploadMethod);
      composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, event.avatarId);
      composite.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, event.sourceId);
      composite.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, event.durationSeconds);
      composite.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, event.scene);
      composite.encodeNullableSerializableElement(descriptor, 22, FloatSerializer.INSTANCE, event.scale);
      composite.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, event.entrance);
      composite.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, event.traceId);
      // Closes the structure opened at the top of the method, after the last index, 24.
      composite.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Declared with 25 elements, matching indices 0 to 24. INSTANCE is passed in, and it is
      // already set here because its field initializer comes earlier in the class text; moving
      // this block above that field would pass null.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarVideoProjectCreateEvent", INSTANCE, 25
      );
      // The boolean is true for the 14 elements at indices 0 to 13 and false for the 11 at indices
      // 14 to 24. Names are added in index order, so inserting or reordering a line shifts every
      // later index.
      generatedDescriptor.addElement("uid", true);
      generatedDescriptor.addElement("user_type", true);
      generatedDescriptor.addElement("device_id", true);
      generatedDescriptor.addElement("group_name", true);
      generatedDescriptor.addElement("version", true);
      generatedDescriptor.addElement("timestamp", true);
      generatedDescriptor.addElement("platform", true);
      generatedDescriptor.addElement("country_name", true);
      generatedDescriptor.addElement("user_tags", true);
      generatedDescriptor.addElement("doc_version", true);
      generatedDescriptor.addElement("type", true);
      generatedDescriptor.addElement("current_page", true);
      generatedDescriptor.addElement("channel", true);
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("project_id", false);
      generatedDescriptor.addElement("avatar_name", false);
      generatedDescriptor.addElement("display_style", false);
      generatedDescriptor.addElement("upload_method", false);
      generatedDescriptor.addElement("aspect_ratio", false);
      generatedDescriptor.addElement("source_image_url", false);
      generatedDescriptor.addElement("video_duration", false);
      generatedDescriptor.addElement("tts_text", false);
      generatedDescriptor.addElement("tts_speed", false);
      generatedDescriptor.addElement("voice_type", false);
      generatedDescriptor.addElement("tts_tab", false);
      // Assigned only after all 25 elements are added.
      descriptor = generatedDescriptor;
   }
}
