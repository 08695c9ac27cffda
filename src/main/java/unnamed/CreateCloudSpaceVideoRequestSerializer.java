package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for CreateCloudSpaceVideoRequest with nine elements. Indices 0 to 8 must match the
 * order of addElement in the static block and the write order in serialize.
 */
public final class CreateCloudSpaceVideoRequestSerializer implements ParentTreeNode {
   public static final CreateCloudSpaceVideoRequestSerializer INSTANCE = new CreateCloudSpaceVideoRequestSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = CreateCloudSpaceVideoRequestSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = CreateCloudSpaceVideoRequest.childSerializers;
      boolean reading = true;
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
         // Returns the next element index to read, or -1 once the structure has no more elements.
         int index = reader.getSerializedSize(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            title = reader.readString(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            fileSize = reader.readLong(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            width = reader.readInt(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            height = reader.readInt(descriptor, 3);
            mask |= 8;
            break;
         case 4:
            duration = reader.readLong(descriptor, 4);
            mask |= 16;
            break;
         case 5:
            createdAt = reader.readLong(descriptor, 5);
            mask |= 32;
            break;
         case 6:
            // The list read so far is passed back in, so a repeated element is read on top of it
            // rather than from nothing.
            localFileNames = (List)reader.readMessage(descriptor, 6, (Serializer)childSerializers[6].getValue(), localFileNames);
            mask |= 64;
            break;
         case 7:
            md5 = reader.readString(descriptor, 7);
            mask |= 128;
            break;
         case 8:
            // projectId is nullable; serialize writes it with encodeNullableSerializableElement,
            // and the previous value is passed back in here too.
            projectId = (String)reader.readGroup(descriptor, 8, StringSerializer.INSTANCE, projectId);
            mask |= 256;
            break;
         default:
            // An index outside 0 to 8 goes to the unknown-field handler, and no object is built.
            UnknownFieldHandler.handleUnknownField(index);
            return null;
         }
      }

      // Must come after the loop so the decoder leaves this structure before any following value
      // is read.
      reader.clear(descriptor);
      // The mask goes first so the constructor can tell which fields were present; e.g. reading
      // only title and md5 gives 1 | 128 = 129.
      return new CreateCloudSpaceVideoRequest(mask, title, fileSize, width, height, duration, createdAt, localFileNames, md5, projectId);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      CreateCloudSpaceVideoRequest request = (CreateCloudSpaceVideoRequest)value;
      // A null value fails here, before anything is written.
      request.getClass();
      TypeDescriptor descriptor = CreateCloudSpaceVideoRequestSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = CreateCloudSpaceVideoRequest.childSerializers;
      output.encodeString(descriptor, 0, request.title);
      output.encodeLong(descriptor, 1, request.fileSize);
      output.encodeInt(2, request.width, descriptor);
      output.encodeInt(3, request.height, descriptor);
      output.encodeLong(descriptor, 4, request.duration);
      output.encodeLong(descriptor, 5, request.createdAt);
      output.encodeSerializableElement(descriptor, 6, (Serializer)childSerializers[6].getValue(), request.localFileNames);
      output.encodeString(descriptor, 7, request.md5);
      output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, request.projectId);
      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Serializer[] getChildren() {
      Lazy[] childSerializers = CreateCloudSpaceVideoRequest.childSerializers;
      // One serializer per element in index order; only the last entry, for projectId, is wrapped.
      return new Serializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (Serializer)childSerializers[6].getValue(), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE)};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count of 9 must equal the number of addElement calls; every element is added with
      // false.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.CreateCloudSpaceVideoRequest", INSTANCE, 9);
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
