/*
 * Converts SaleAvatarGenerateVideoClick events to and from a structured format through a
 * twenty-element descriptor: elements 0 to 13 are registered optional and elements 14 to 19
 * required. Decoding walks the indices the reader returns and decodes each element with a fixed
 * serializer or one from the event class's lazy childSerializers array. It sets bit i for index i
 * and builds the event from the mask and the twenty values. Encoding first calls
 * BaseUserInfo.write$Self with the open structure, then writes elements 14 to 19 itself. children
 * lists the element serializers in the same index order.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;

import java.util.Set;

import kotlin.Lazy;

import unnamed.BooleanSerializer2;
import unnamed.CoroutineUtils;
import unnamed.Decoder;
import unnamed.EmptySerializers;
import unnamed.FieldReader;
import unnamed.IntSerializer;
import unnamed.ParentTreeNode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialEncoder;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.StructuredEncoder;
import unnamed.TypeDescriptor;
import unnamed.UnknownFieldHandler;
import unnamed.UserTypeSerializer;

public final class SaleAvatarGenerateVideoClickSerializer implements ParentTreeNode {
   /**
    * Shared instance; the static block assigns it before building the descriptor, which takes the
    * instance as its owner.
    */
   public static final SaleAvatarGenerateVideoClickSerializer INSTANCE;
   /**
    * Twenty elements in index order; deserialize, serialize and children all address elements by
    * these indices.
    */
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor serialDescriptor = descriptor;
      FieldReader reader = decoder.beginStructure(serialDescriptor);
      // Lazy serializers owned by the event class; only slots 8, 15 and 17 are read here, for
      // user_tags, upload_method and display_style.
      Lazy[] childSerializers = SaleAvatarGenerateVideoClick.childSerializers;
      boolean reading = true;
      // Bit i marks index i as read, from 0x1 for uid up to 0x80000 for regen_image_count; reading
      // only the six required elements 14 to 19 gives 0xFC000, and reading all twenty gives
      // 0xFFFFF.
      int seenMask = 0;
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
      // Elements that are not read keep these defaults: null for references and false for the
      // boolean.
      boolean aiFusionImageEnabled = false;
      SaleAvatarGenerateVideoClick.UploadMethod uploadMethod = null;
      String avatarName = null;
      SaleAvatarGenerateVideoClick.DisplayStyle displayStyle = null;
      String aspectRatio = null;
      Integer regenImageCount = null;

      while(reading) {
         int index = reader.readElementIndex(serialDescriptor);
         switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Elements read through readMessage pass their current value in as the previous
               // one; they are the same elements that children wraps with asSharedIfNeeded.
               uid = (String)reader.readMessage(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
               seenMask |= 1;
               break;
            case 1:
               userType = (UserType)reader.readMessage(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
               seenMask |= 2;
               break;
            case 2:
               deviceId = (String)reader.readMessage(serialDescriptor, 2, StringSerializer.INSTANCE, deviceId);
               seenMask |= 4;
               break;
            case 3:
               groupName = (String)reader.readMessage(serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
               seenMask |= 8;
               break;
            case 4:
               // version, timestamp, platform, type and id are read with readString and get no
               // previous value passed in.
               version = reader.readString(serialDescriptor, 4);
               seenMask |= 0x10;
               break;
            case 5:
               timestamp = reader.readString(serialDescriptor, 5);
               seenMask |= 0x20;
               break;
            case 6:
               platform = reader.readString(serialDescriptor, 6);
               seenMask |= 0x40;
               break;
            case 7:
               countryName = (String)reader.readMessage(serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
               seenMask |= 0x80;
               break;
            case 8:
               // user_tags is a Set decoded by the serializer in slot 8 of the lazy array.
               userTags = (Set)reader.readMessage(serialDescriptor, 8, (Serializer)childSerializers[8].getValue(), userTags);
               seenMask |= 0x100;
               break;
            case 9:
               docVersion = (Integer)reader.readMessage(serialDescriptor, 9, IntSerializer.INSTANCE, docVersion);
               seenMask |= 0x200;
               break;
            case 10:
               type = reader.readString(serialDescriptor, 10);
               seenMask |= 0x400;
               break;
            case 11:
               currentPage = (String)reader.readMessage(serialDescriptor, 11, StringSerializer.INSTANCE, currentPage);
               seenMask |= 0x800;
               break;
            case 12:
               channel = (String)reader.readMessage(serialDescriptor, 12, StringSerializer.INSTANCE, channel);
               seenMask |= 0x1000;
               break;
            case 13:
               id = reader.readString(serialDescriptor, 13);
               seenMask |= 0x2000;
               break;
            case 14:
               // Element 14 is the only boolean and is read directly with readBoolean.
               aiFusionImageEnabled = reader.readBoolean(serialDescriptor, 14);
               seenMask |= 0x4000;
               break;
            case 15:
               // Only upload_method is read with readGroup; on encode it is written with
               // encodeSerializableElement rather than the nullable form used for 16 to 19.
               uploadMethod = (SaleAvatarGenerateVideoClick.UploadMethod)reader.readGroup(serialDescriptor, 15, (Serializer)childSerializers[15].getValue(), uploadMethod);
               seenMask |= 0x8000;
               break;
            case 16:
               avatarName = (String)reader.readMessage(serialDescriptor, 16, StringSerializer.INSTANCE, avatarName);
               seenMask |= 0x10000;
               break;
            case 17:
               displayStyle = (SaleAvatarGenerateVideoClick.DisplayStyle)reader.readMessage(serialDescriptor, 17, (Serializer)childSerializers[17].getValue(), displayStyle);
               seenMask |= 0x20000;
               break;
            case 18:
               aspectRatio = (String)reader.readMessage(serialDescriptor, 18, StringSerializer.INSTANCE, aspectRatio);
               seenMask |= 0x40000;
               break;
            case 19:
               regenImageCount = (Integer)reader.readMessage(serialDescriptor, 19, IntSerializer.INSTANCE, regenImageCount);
               seenMask |= 0x80000;
               break;
            default:
               // An unrecognized index goes to UnknownFieldHandler.onUnknownField, and deserialize
               // then returns null instead of building an event.
               UnknownFieldHandler.onUnknownField(index);
               return null;
         }
      }

      // Called once after the loop, on the same descriptor that began the structure and before the
      // event is built.
      reader.clear(serialDescriptor);
      // Arguments after the mask follow element order 0 to 19.
      return new SaleAvatarGenerateVideoClick(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, aiFusionImageEnabled,
            uploadMethod, avatarName, displayStyle, aspectRatio, regenImageCount);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      SaleAvatarGenerateVideoClick click = (SaleAvatarGenerateVideoClick)value;
      // Dereferencing the value makes a null argument fail with NullPointerException before output
      // starts.
      click.getClass();
      TypeDescriptor serialDescriptor = descriptor;
      StructuredEncoder output = encoder.beginStructure(serialDescriptor);
      // This method writes only elements 14 to 19, so any output for elements 0 to 13 comes from
      // BaseUserInfo.write$Self. That call comes first, with the same output and descriptor.
      BaseUserInfo.write$Self(click, output, serialDescriptor);
      Lazy[] childSerializers = SaleAvatarGenerateVideoClick.childSerializers;
      boolean autoPlay = click.autoPlay;
      // Element 14 (ai_fusion_image_enabled) takes click.autoPlay; the field names here differ
      // from the element names, so follow the index.
      output.encodeBoolean(serialDescriptor, 14, autoPlay);
      SaleAvatarGenerateVideoClick.UploadMethod uploadMethod = click.uploadMethod;
      output.encodeSerializableElement(serialDescriptor, 15, (Serializer)childSerializers[15].getValue(), uploadMethod);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String sourceId = click.sourceId;
      // click.sourceId is written as element 16 (avatar_name); elements 16 to 19 use the nullable
      // encode, so a null field is written as null.
      output.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, sourceId);
      SaleAvatarGenerateVideoClick.DisplayStyle displayStyle = click.displayStyle;
      output.encodeNullableSerializableElement(serialDescriptor, 17, (Serializer)childSerializers[17].getValue(), displayStyle);
      String videoUrl = click.videoUrl;
      // click.videoUrl is written as element 18 (aspect_ratio).
      output.encodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, videoUrl);
      Integer durationSeconds = click.durationSeconds;
      // click.durationSeconds is written as element 19 (regen_image_count) with the int
      // serializer.
      output.encodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, durationSeconds);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final Serializer[] childrenOrEmpty() {
      return EmptySerializers.INSTANCE;
   }

   @Override
   public final Serializer[] children() {
      Lazy[] childSerializers = SaleAvatarGenerateVideoClick.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Position i holds the serializer for element i. Entries wrapped with asSharedIfNeeded are
      // exactly the elements decoded by readMessage, while elements 4, 5, 6, 10, 13, 14 and 15 are
      // listed unwrapped.
      return new Serializer[]{
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         stringSerializer,
         stringSerializer,
         stringSerializer,
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         CoroutineUtils.asSharedIfNeeded((Serializer)childSerializers[8].getValue()),
         CoroutineUtils.asSharedIfNeeded(intSerializer),
         stringSerializer,
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         stringSerializer,
         BooleanSerializer2.INSTANCE,
         (Serializer)childSerializers[15].getValue(),
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         CoroutineUtils.asSharedIfNeeded((Serializer)childSerializers[17].getValue()),
         CoroutineUtils.asSharedIfNeeded(stringSerializer),
         CoroutineUtils.asSharedIfNeeded(intSerializer)
      };
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SaleAvatarGenerateVideoClickSerializer instance = new SaleAvatarGenerateVideoClickSerializer();
      INSTANCE = instance;
      // The count 20 must equal the number of addElement calls below, which are added in index
      // order.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarGenerateVideoClick", (ParentTreeNode)instance, 20);
      // true marks elements 0 to 13 optional, so input lacking them still decodes with their bits
      // clear.
      elements.addElement("uid", true);
      elements.addElement("user_type", true);
      elements.addElement("device_id", true);
      elements.addElement("group_name", true);
      elements.addElement("version", true);
      elements.addElement("timestamp", true);
      elements.addElement("platform", true);
      elements.addElement("country_name", true);
      elements.addElement("user_tags", true);
      elements.addElement("doc_version", true);
      elements.addElement("type", true);
      elements.addElement("current_page", true);
      elements.addElement("channel", true);
      elements.addElement("id", true);
      // Elements 14 to 19 are registered with false, marking them required.
      elements.addElement("ai_fusion_image_enabled", false);
      elements.addElement("upload_method", false);
      elements.addElement("avatar_name", false);
      elements.addElement("display_style", false);
      elements.addElement("aspect_ratio", false);
      elements.addElement("regen_image_count", false);
      descriptor = (TypeDescriptor)elements;
   }
}
