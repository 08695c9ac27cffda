/*
 * Converts TemplateLibraryPageVisit records to and from a structured format described by a
 * 16-element descriptor built in the static block. deserialize reads element indices in any order
 * until -1, stores each value in a local and sets bit 1 << index in a presence mask, then passes
 * the mask and all sixteen values to the constructor. serialize hands the inherited elements to
 * BaseUserInfo.write$Self and writes the last two strings itself. getChildren lists one serializer
 * per element in the same index order as the descriptor and the decoding switch, so all three must
 * change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.TemplateLibraryPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class TemplateLibraryPageVisitSerializer implements ParentTreeNode {

   /**
    * Both are set in the static block. INSTANCE is created first and handed to the descriptor, so
    * each refers to the other.
    */
   public static final TemplateLibraryPageVisitSerializer INSTANCE;
   private static final TypeDescriptor descriptor;


   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = TemplateLibraryPageVisitSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = TemplateLibraryPageVisit.childSerializers;
      // This flag is cleared when the reader reports -1, the end of the structure.
      int continueReading = 1;
      // One bit per element that was present in the input.
      int mask = 0;
      // Locals start null; an element absent from the input stays null, and its mask bit stays 0.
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
      String sourcePage = null;
      String defaultTab = null;

      while(continueReading != 0) {
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            continueReading = 0;
            break;
         case 0:
            // Nullable elements pass the previous local as the old value, so a repeated index is
            // decoded with what was read before. Plain string elements (4–6, 10, 13–15) use
            // decodeStringElement instead.
            uid = (String)reader.decodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, uid);
            // The bit for index i is 1 << i. For example, reading only uid (0) and version (4)
            // leaves mask = 1 | 16 = 17.
            mask |= 1;
            break;
         case 1:
            userType = (UserType)reader.decodeNullableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
            mask |= 2;
            break;
         case 2:
            deviceId = (String)reader.decodeNullableElement(descriptor, 2, StringValueSerializer.INSTANCE, deviceId);
            mask |= 4;
            break;
         case 3:
            groupName = (String)reader.decodeNullableElement(descriptor, 3, StringValueSerializer.INSTANCE, groupName);
            mask |= 8;
            break;
         case 4:
            version = reader.decodeStringElement(descriptor, 4);
            mask |= 16;
            break;
         case 5:
            timestamp = reader.decodeStringElement(descriptor, 5);
            mask |= 32;
            break;
         case 6:
            platform = reader.decodeStringElement(descriptor, 6);
            mask |= 64;
            break;
         case 7:
            countryName = (String)reader.decodeNullableElement(descriptor, 7, StringValueSerializer.INSTANCE, countryName);
            mask |= 128;
            break;
         case 8:
            // Element 8's serializer comes from the record's lazy child serializer table and is
            // resolved on getValue.
            userTags = (Set)reader.decodeNullableElement(descriptor, 8, (Serializer)childSerializers[8].getValue(), userTags);
            mask |= 256;
            break;
         case 9:
            docVersion = (Integer)reader.decodeNullableElement(descriptor, 9, IntValueSerializer.INSTANCE, docVersion);
            mask |= 512;
            break;
         case 10:
            type = reader.decodeStringElement(descriptor, 10);
            mask |= 1024;
            break;
         case 11:
            currentPage = (String)reader.decodeNullableElement(descriptor, 11, StringValueSerializer.INSTANCE, currentPage);
            mask |= 2048;
            break;
         case 12:
            channel = (String)reader.decodeNullableElement(descriptor, 12, StringValueSerializer.INSTANCE, channel);
            mask |= 4096;
            break;
         case 13:
            id = reader.decodeStringElement(descriptor, 13);
            mask |= 8192;
            break;
         case 14:
            sourcePage = reader.decodeStringElement(descriptor, 14);
            mask |= 16384;
            break;
         case 15:
            defaultTab = reader.decodeStringElement(descriptor, 15);
            mask |= 32768;
            break;
         // Any index outside -1 to 15 goes to reportUnknownIndex, and null is returned.
         default:
            UnknownFieldHandler.reportUnknownIndex(index);
            return null;
         }
      }

      // endStructure is reached only after -1, once every element present in the input has been
      // read.
      reader.endStructure(descriptor);
      return new TemplateLibraryPageVisit(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, sourcePage, defaultTab);
   }

   @Override
   public final Serializer[] getChildren() {
      Lazy[] childSerializers = TemplateLibraryPageVisit.childSerializers;
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      // asSharedIfNeeded wraps exactly the indices decoded with decodeNullableElement (0–3, 7–9,
      // 11, 12). The other seven entries are the plain string serializer.
      return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer)childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntValueSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      // Returns the shared empty array rather than the child list.
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      TemplateLibraryPageVisit visit = (TemplateLibraryPageVisit)value;
      TypeDescriptor descriptor = TemplateLibraryPageVisitSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      // Indices 14 and 15 are written here after the base writer, with the values taken as they
      // stand in the record.
      BaseUserInfo.write$Self(visit, output, descriptor);
      output.encodeString(descriptor, 14, visit.sourcePage);
      output.encodeString(descriptor, 15, visit.defaultTab);
      output.endStructure(descriptor);
   }

   static {
      TemplateLibraryPageVisitSerializer serializer = new TemplateLibraryPageVisitSerializer();
      INSTANCE = serializer;
      // 16 is the element count. Names are added in index order, so each position here must match
      // the switch cases and getChildren. The flag is true for indices 0–13 and false for
      // source_page and default_tab.
      GeneratedDescriptor generated = new GeneratedDescriptor("com.rennovel.vlogger.android.bi.TemplateLibraryPageVisit", serializer, 16);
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
      generated.addElement("type", true);
      generated.addElement("current_page", true);
      generated.addElement("channel", true);
      generated.addElement("id", true);
      generated.addElement("source_page", false);
      generated.addElement("default_tab", false);
      descriptor = generated;
   }
}
