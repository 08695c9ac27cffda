/*
 * Converts CreateCloudSpaceVideoRequest to and from kotlinx.serialization encoders as nine
 * elements in a fixed index order: title, filesize, width, height, duration, created_at,
 * local_filenames, md5 and project_id. The descriptor built in the static block fixes those names
 * and indices, and deserialize, serialize and childSerializers all rely on the same positions. The
 * list at index 6 uses the request's lazily created child serializer, and project_id is a nullable
 * string. While decoding, a bitmask records which indices were seen, and that mask goes to the
 * request's constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CreateCloudSpaceVideoRequestSerializer implements GeneratedSerializer {
   /**
    * The singleton instance, which the static block also passes as the descriptor's owning
    * serializer.
    */
   public static final CreateCloudSpaceVideoRequestSerializer INSTANCE = new CreateCloudSpaceVideoRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CreateCloudSpaceVideoRequestSerializer.descriptor;
      // The beginStructure call must be paired with the endStructure call after the loop.
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = CreateCloudSpaceVideoRequest.childSerializers;
      // The loop keeps reading until decodeElementIndex returns -1, which means there are no more
      // elements.
      boolean reading = true;
      // Fields that never appear in the input keep these zero or null defaults; the mask lets the
      // constructor tell them apart from values that were actually read.
      long fileSize = 0L;
      long duration = 0L;
      long createdAt = 0L;
      // each bit records which field has been read
      int mask = 0;
      int width = 0;
      int height = 0;
      List localFileNames = null;
      String md5 = null;
      String title = null;
      String projectId = null;

      while(reading) {
         // Indices can arrive in any order. A repeated index overwrites the stored value and
         // leaves its bit set.
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            title = reader.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            fileSize = reader.decodeLongElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            width = reader.decodeIntElement(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            height = reader.decodeIntElement(descriptor, 3);
            mask |= 8;
            break;
         case 4:
            duration = reader.decodeLongElement(descriptor, 4);
            mask |= 16;
            break;
         case 5:
            createdAt = reader.decodeLongElement(descriptor, 5);
            mask |= 32;
            break;
         case 6:
            // The list decoded so far is passed as the previous value, and the result replaces it.
            localFileNames = reader.decodeSerializableElement(descriptor, 6, (KSerializer)childSerializers[6].getValue(), localFileNames);
            mask |= 64;
            break;
         case 7:
            md5 = reader.decodeStringElement(descriptor, 7);
            mask |= 128;
            break;
         case 8:
            // This element may decode to null.
            projectId = reader.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, projectId);
            mask |= 256;
            break;
         default:
            // An index outside the descriptor throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      // Example: input containing only title and md5 gives mask 1|128 = 129, with every other
      // field at its default.
      return new CreateCloudSpaceVideoRequest(mask, title, fileSize, width, height, duration, createdAt, localFileNames, md5, projectId);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CreateCloudSpaceVideoRequest request = (CreateCloudSpaceVideoRequest)value;
      // A null value fails here with NullPointerException, before any output is written.
      request.getClass();
      SerialDescriptor descriptor = CreateCloudSpaceVideoRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = CreateCloudSpaceVideoRequest.childSerializers;
      // All nine elements are written on every call, in descriptor order, including a null
      // project_id through the nullable encoder.
      output.encodeStringElement(descriptor, 0, request.title);
      output.encodeLongElement(descriptor, 1, request.fileSize);
      output.encodeIntElement(descriptor, 2, request.width);
      output.encodeIntElement(descriptor, 3, request.height);
      output.encodeLongElement(descriptor, 4, request.duration);
      output.encodeLongElement(descriptor, 5, request.createdAt);
      output.encodeSerializableElement(descriptor, 6, (KSerializer)childSerializers[6].getValue(), request.localFileNames);
      output.encodeStringElement(descriptor, 7, request.md5);
      output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, request.projectId);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so the returned array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = CreateCloudSpaceVideoRequest.childSerializers;
      // The array order must match the descriptor indices, with slot 6 taken from the request's
      // lazy serializer array and slot 8 wrapped as nullable.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer)childSerializers[6].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The element count of 9 must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.CreateCloudSpaceVideoRequest", INSTANCE, 9);
      // False marks each element as not optional in the descriptor.
      generated.addElement("title", false);
      generated.addElement("filesize", false);
      generated.addElement("width", false);
      generated.addElement("height", false);
      generated.addElement("duration", false);
      generated.addElement("created_at", false);
      generated.addElement("local_filenames", false);
      generated.addElement("md5", false);
      generated.addElement("project_id", false);
      descriptor = generated;
   }
}
