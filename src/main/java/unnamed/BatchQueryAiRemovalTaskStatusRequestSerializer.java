/*
 * Serializes and deserializes an ItemListWrapper as a kotlinx.serialization structure with one
 * required element, ids. The descriptor is built once when the class loads and is shared by every
 * method here. deserialize walks element indices until the decoder reports the end, and serialize
 * writes the single element. Both use the list serializer held lazily in
 * ItemListWrapper.lazySerializers[0], which childSerializers also returns.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class BatchQueryAiRemovalTaskStatusRequestSerializer implements GeneratedSerializer {
   public static final BatchQueryAiRemovalTaskStatusRequestSerializer INSTANCE = new BatchQueryAiRemovalTaskStatusRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor has exactly one element. Passing false to addElement marks ids as not
      // optional, so index 0 is the only valid element index.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.airemoval.BatchQueryAiRemovalTaskStatusRequest", INSTANCE, 1);
      generatedDescriptor.addElement("ids", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BatchQueryAiRemovalTaskStatusRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = ItemListWrapper.lazySerializers;
      boolean reading = true;
      int seenFields = 0;
      List items = null;

      // The loop stops when decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE.
      // Index 0 decodes the list and passes the items read so far as the previous value. Any other
      // index throws UnknownFieldException.
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               items = input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), items);
               // seenFields is a presence mask for ids that ItemListWrapper receives. Input
               // {"ids":[1,2]} reads index 0 and then -1, which gives 1, while input {} goes
               // straight to -1 and gives 0.
               seenFields = 1;
               continue;
            }
            throw new UnknownFieldException(index);
         }
         reading = false;
      }

      input.endStructure(descriptor);
      return new ItemListWrapper(seenFields, items);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ItemListWrapper request = (ItemListWrapper) value;
      // The cast throws ClassCastException for a wrong type, and getClass() throws
      // NullPointerException for null, both before any output is written.
      request.getClass();
      SerialDescriptor descriptor = BatchQueryAiRemovalTaskStatusRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeSerializableElement(descriptor, 0, (KSerializer) ItemListWrapper.lazySerializers[0].getValue(), request.items);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer) ItemListWrapper.lazySerializers[0].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
