/*
 * Reads and writes ShareToWxResponse as a ten-element kotlinx.serialization structure. The static
 * block fixes the element order and wire names, with type and title required and the other eight
 * optional. deserialize fills locals by element index and passes them, with a mask of which
 * elements were present, to the ShareToWxResponse constructor. serialize always writes the two
 * required elements and writes each optional one only when it differs from its default or the
 * encoder asks for defaults. Enum elements 0 and 5 go through serializers held lazily in
 * ShareToWxResponse.$childSerializers.
 */
package unnamed;

import com.rennovel.vlogger.android.webview.response.ShareToWxShareType;
import com.rennovel.vlogger.android.webview.response.ShareToWxType;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import com.rennovel.vlogger.android.webview.response.ShareToWxResponse;

public final class ShareToWxResponseSerializer implements GeneratedSerializer {
   public static final ShareToWxResponseSerializer INSTANCE = new ShareToWxResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(serialDesc);
      // The lazy array is indexed by element position, and only slots 0 and 5 are read; getValue
      // creates each serializer on first use.
      Lazy[] childSerializers = ShareToWxResponse.$childSerializers;
      ShareToWxType type = null;
      String title = null;
      String desc = null;
      String link = null;
      String imgUrl = null;
      ShareToWxShareType shareType = null;
      String imgData = null;
      String text = null;
      String path = null;
      String userName = null;
      // Bit i is set when element i is read; for example, input with type, title and imgUrl gives
      // 1 | 2 | 16 = 19. Presence is tracked in the mask rather than by null checks, because
      // optional strings may arrive as an explicit null.
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         int index = reader.decodeElementIndex(serialDesc);
         switch(index) {
         // DECODE_DONE (-1) ends the loop; any index outside 0 to 9 throws UnknownFieldException.
         case -1:
            reading = false;
            break;
         case 0:
            type = reader.decodeSerializableElement(serialDesc, 0, (KSerializer)childSerializers[0].getValue(), type);
            seenMask |= 1;
            break;
         case 1:
            title = reader.decodeStringElement(serialDesc, 1);
            seenMask |= 2;
            break;
         case 2:
            // desc and the other optional strings use the nullable path, so an explicit null in
            // the input is stored as null instead of failing.
            desc = reader.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, desc);
            seenMask |= 4;
            break;
         case 3:
            link = reader.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, link);
            seenMask |= 8;
            break;
         case 4:
            imgUrl = reader.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, imgUrl);
            seenMask |= 16;
            break;
         case 5:
            shareType = reader.decodeSerializableElement(serialDesc, 5, (KSerializer)childSerializers[5].getValue(), shareType);
            seenMask |= 32;
            break;
         case 6:
            imgData = reader.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, imgData);
            seenMask |= 64;
            break;
         case 7:
            text = reader.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, text);
            seenMask |= 128;
            break;
         case 8:
            path = reader.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, path);
            seenMask |= 256;
            break;
         case 9:
            userName = reader.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, userName);
            seenMask |= 512;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(serialDesc);
      return new ShareToWxResponse(seenMask, type, title, desc, link, imgUrl, shareType, imgData, text, path, userName);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShareToWxResponse self = (ShareToWxResponse)value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      Lazy[] childSerializers = ShareToWxResponse.$childSerializers;
      // Only type's serializer is fetched up front; shareType's serializer is fetched only when
      // element 5 is actually written.
      KSerializer typeSerializer = (KSerializer)childSerializers[0].getValue();
      ShareToWxType type = self.type;
      String userName = self.userName;
      String path = self.path;
      String text = self.text;
      String imgData = self.imgData;
      ShareToWxShareType shareType = self.shareType;
      String imgUrl = self.imgUrl;
      String link = self.link;
      String desc = self.desc;
      // Elements 0 and 1 are required and are written unconditionally, title as a plain non-null
      // string.
      output.encodeSerializableElement(serialDesc, 0, typeSerializer, type);
      output.encodeStringElement(serialDesc, 1, self.title);
      // Each optional string is skipped while it holds its default of null, unless the encoder's
      // shouldEncodeElementDefault asks for defaults at that index; for example, desc = null is
      // normally omitted.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || desc != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, desc);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || link != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, link);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || imgUrl != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, imgUrl);
      }

      // The default for shareType is ShareToWxShareType.Link rather than null, so only a non-Link
      // value is written unless defaults are requested.
      if (output.shouldEncodeElementDefault(serialDesc, 5) || shareType != ShareToWxShareType.Link) {
         output.encodeSerializableElement(serialDesc, 5, (KSerializer)childSerializers[5].getValue(), shareType);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || imgData != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, imgData);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || text != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, text);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || path != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, path);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || userName != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, userName);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor: nullable wrappers sit at the optional string indices
      // 2 to 4 and 6 to 9, while title at index 1 stays non-nullable.
      Lazy[] childSerializers = ShareToWxResponse.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue(), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)childSerializers[5].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count 10 must equal the number of addElement calls below; true marks an element as
      // optional, so only type and title must appear in the input.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.ShareToWxResponse", INSTANCE, 10);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("desc", true);
      serialDescriptor.addElement("link", true);
      serialDescriptor.addElement("imgUrl", true);
      serialDescriptor.addElement("shareType", true);
      serialDescriptor.addElement("imgData", true);
      serialDescriptor.addElement("text", true);
      serialDescriptor.addElement("path", true);
      // The wire name user_name differs from the property userName; every other wire name matches
      // its property.
      serialDescriptor.addElement("user_name", true);
      descriptor = serialDescriptor;
   }
}
