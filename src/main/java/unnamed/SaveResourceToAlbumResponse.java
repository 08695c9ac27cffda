/*
 * Converts SaveResourceToAlbumResponse2 objects to and from kotlinx.serialization formats, using
 * two optional nullable string elements, path and imgData. The static block creates the singleton
 * and a descriptor with those two keys. deserialize loops over element indexes, fills whichever
 * strings appear and records their presence in a bit mask. It passes the mask and the values to
 * the SaveResourceToAlbumResponse2 constructor. serialize reads both fields from that object and
 * writes each one only when it is non-null or when the encoder requests defaults. Index 0 always
 * means path and index 1 always means imgData, in every method here.
 */
package unnamed;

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

public final class SaveResourceToAlbumResponse implements GeneratedSerializer {
   /**
    * The singleton is set first because the descriptor built next is constructed with this
    * instance.
    */
   public static final SaveResourceToAlbumResponse INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SaveResourceToAlbumResponse serializer = new SaveResourceToAlbumResponse();
      INSTANCE = serializer;
      // The 2 is the element count. The true argument makes path and imgData optional, so input
      // missing either key still decodes.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.SaveResourceToAlbumResponse", serializer, 2);
      generatedDescriptor.addElement("path", true);
      generatedDescriptor.addElement("imgData", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SaveResourceToAlbumResponse.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seenElements = 0;
      String path = null;
      String imgData = null;

      // Elements may arrive in any order and the loop runs until decodeElementIndex returns -1.
      // Empty input leaves both strings null and the mask at 0.
      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index outside the descriptor throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // Passing the prior value means a duplicated imgData key keeps the last one read.
               // Bit 2 records imgData.
               imgData = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, imgData);
               seenElements |= 2;
            } else {
               path = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, path);
               seenElements |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // For example, input with only path gives mask 1, a path string and a null imgData.
      return new SaveResourceToAlbumResponse2(seenElements, path, imgData);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SaveResourceToAlbumResponse2 response = (SaveResourceToAlbumResponse2)value;
      String imgData = response.imgData;
      String path = response.path;
      SerialDescriptor descriptor = SaveResourceToAlbumResponse.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Null values are left out unless the encoder asks for defaults, so a response with only
      // path set writes just that key.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || path != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, path);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || imgData != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, imgData);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Both entries are nullable strings, in descriptor order: path first, then imgData.
      KSerializer[] children = new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      return children;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
