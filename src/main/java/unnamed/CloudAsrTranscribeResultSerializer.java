package unnamed;

import com.rennovel.vlogger.android.media.script.CloudAsrTranscribeResult;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for CloudAsrTranscribeResult with two required elements: display_text at index 0 and
 * words at index 1.
 */
public final class CloudAsrTranscribeResultSerializer implements ParentTreeNode {
   public static final CloudAsrTranscribeResultSerializer instance = new CloudAsrTranscribeResultSerializer();
   private static final TypeDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.media.script.CloudAsrTranscribeResult", instance, 2);
      serialDescriptor.addElement("display_text", false);
      serialDescriptor.addElement("words", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = CloudAsrTranscribeResultSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = CloudAsrTranscribeResult.$childSerializers;
      String displayText = null;
      // The mask bits are 1 for display_text and 2 for words. When both are read, the mask is 3.
      int presentFields = 0;
      List words = null;
      int reading = 1;

      while(reading != 0) {
         int index = reader.getSerializedSize(descriptor);
         int updatedFields;
         // Index -1 ends the loop, indices 0 and 1 are read, and any other index is reported and
         // yields no object.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  ErrorReporter.reportUnknownIndex(index);
                  return null;
               }

               // words uses the lazily created serializer at slot 1 of $childSerializers and is
               // passed the list read so far.
               words = (List)reader.readGroup(descriptor, 1, (Serializer)childSerializers[1].getValue(), words);
               updatedFields = presentFields | 2;
            } else {
               displayText = reader.readString(descriptor, 0);
               updatedFields = presentFields | 1;
            }

            presentFields = updatedFields;
         } else {
            reading = 0;
         }
      }

      reader.clear(descriptor);
      // The mask lets the constructor tell which of the two elements actually arrived.
      return new CloudAsrTranscribeResult(presentFields, displayText, words, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CloudAsrTranscribeResult cloudAsrTranscribeResult = (CloudAsrTranscribeResult)value;
      TypeDescriptor descriptor = CloudAsrTranscribeResultSerializer.descriptor;
      StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
      // All field writing is delegated to write$Self$app_chinaRelease, which must use the same
      // indices as the descriptor.
      CloudAsrTranscribeResult.write$Self$app_chinaRelease(cloudAsrTranscribeResult, beginStructure, descriptor);
      beginStructure.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_ARRAY;
   }

   @Override
   public final Serializer[] getChildren() {
      Lazy[] childSerializers = CloudAsrTranscribeResult.$childSerializers;
      // The order must match the descriptor: a string for display_text, then the list serializer
      // for words.
      return new Serializer[]{StringSerializer.INSTANCE, (Serializer)childSerializers[1].getValue()};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
